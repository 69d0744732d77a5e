/*
 * Pairs an optional airport code with an optional city name, and is Serializable.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CityAirport(
    val airportCode: String?,
    val cityName: String?
) : Serializable
