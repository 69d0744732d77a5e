/*
 * Mutable, serializable record of an alternative itinerary's uuid, price, carrier code and total
 * minutes, each with a default value.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AlternativeItinerary(var uuid: String? = null,
                                var price: Float = 0f,
                                var carrierCode: String? = null,
                                var totalTimeInMinutes: Int = 0) : Serializable
