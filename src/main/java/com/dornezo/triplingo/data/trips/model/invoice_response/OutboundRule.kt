/*
 * Rule entry with header, number and text strings, any of which may be null.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OutboundRule(
    val header: String?,
    val number: String?,
    val text: String?
): Serializable
