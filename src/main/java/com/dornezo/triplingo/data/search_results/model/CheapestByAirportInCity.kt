/*
 * Serializable city name with its cheapest airports, a list that defaults to empty.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class CheapestByAirportInCity(
    var cityName: String? = null,
    var cheapestAirports: List<CheapestAirport> = listOf()
): Serializable
