/*
 * Serializable pair of a nullable city name and airport code, both null by default.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class CityAirport(
    var cityName: String? = null,
    var airportCode: String? = null
) : Serializable
