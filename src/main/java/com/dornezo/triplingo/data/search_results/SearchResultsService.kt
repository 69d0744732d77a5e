/*
 * Implements the repository by handing each request and flag unchanged to the remote data source,
 * so its null failures pass straight through.
 */
package com.dornezo.triplingo.data.search_results

import com.dornezo.triplingo.data.search_results.model.FlightSearchRequest
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse

class SearchResultsService(private val remoteDataSource: SearchResultsDataSource) : SearchResultsRepository {

    override fun searchFlights(searchRequest: FlightSearchRequest, isFlexibleSearch: Boolean): FlightSearchResponse? {
        return remoteDataSource.searchFlights(searchRequest, isFlexibleSearch)
    }
}
