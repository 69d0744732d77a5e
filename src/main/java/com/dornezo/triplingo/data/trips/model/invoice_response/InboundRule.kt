/*
 * Serializable Moshi model holding an inbound rule's header, number and text, each possibly null.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InboundRule(
    val header: String?,
    val number: String?,
    val text: String?
) : Serializable
