/*
 * Holds one carrier's baggage fees and details as a Serializable value read by Moshi, with every
 * field nullable.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BaggageInfo(
    val carrierCode: String?,
    val carryOnFee: Float?,
    val checkedBag1Fee: Float?,
    val checkedBag2Fee: Float?,
    val description: String?,
    val url: String?,
    val currencyCode: String?
): Serializable
