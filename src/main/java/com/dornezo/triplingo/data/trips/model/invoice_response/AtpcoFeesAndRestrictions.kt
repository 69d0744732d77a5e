/*
 * Holds fee and rule data as a Serializable value, and both rule lists default to empty when a
 * caller omits them.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AtpcoFeesAndRestrictions(
    val inboundRules: List<InboundRule> = emptyList(),
    val outboundRules: List<OutboundRule> = emptyList(),
    val suPenalties: SuPenalties?,
    val sucancelFees: Double?
): Serializable
