/*
 * Serializable group of airport codes under one city name, codes defaulting empty.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class AirportFilter(
    var cityName: String? = null,
    var codes: List<String> = listOf()
): Serializable
