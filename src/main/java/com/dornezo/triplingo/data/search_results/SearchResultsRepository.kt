/*
 * Contract for running a flight search, where the flag selects the flexible variant and null means
 * no response.
 */
package com.dornezo.triplingo.data.search_results

import com.dornezo.triplingo.data.search_results.model.FlightSearchRequest
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse

interface SearchResultsRepository {
    fun searchFlights(searchRequest: FlightSearchRequest, isFlexibleSearch: Boolean): FlightSearchResponse?
}
