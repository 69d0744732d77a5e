/*
 * Serializable data holder for filter settings: a round-trip flag plus airport, airline map and
 * departure/arrival range lists.
 */
package com.dornezo.triplingo.data.search_results.model

import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import java.io.Serializable

/**
 * Each collection defaults to empty but is typed nullable, so callers must still handle null.
 */
data class FilterParams(var isRoundTrip: Boolean = false,
    var airportArr: List<SearchLocation>? = emptyList(),
    var airlinesMap: Map<String, String>? = emptyMap(),
    var departureArrivalRanges: List<DepartureArrivalRange>? = emptyList()) : Serializable
