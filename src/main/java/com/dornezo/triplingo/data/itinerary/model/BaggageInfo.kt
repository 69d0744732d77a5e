/*
 * Serializable baggage details for one carrier: carry-on and two checked-bag fees, description,
 * url and currency code, all nullable and without defaults.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BaggageInfo(val carrierCode: String?,
                       val carryOnFee: Float?,
                       val checkedBag1Fee: Float?,
                       val checkedBag2Fee: Float?,
                       val description: String?,
                       val url: String?,
                       val currencyCode: String?) : Serializable
