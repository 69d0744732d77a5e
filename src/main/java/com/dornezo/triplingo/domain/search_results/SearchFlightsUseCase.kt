/*
 * Runs a flight search and publishes the outcome through the result LiveData from MediatorUseCase.
 * Each execute call creates a new Resolver and passes it the helper. The Observable it returns is
 * converted to LiveData, and every value from that LiveData is copied into result. The
 * eligible-types-only preference is read when the network load actually runs, so a change made
 * before execute is still used.
 */
package com.dornezo.triplingo.domain.search_results

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.search_results.SearchResultsRepository
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse
import com.dornezo.triplingo.domain.MediatorUseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.extensions.toLiveDataResult
import io.reactivex.Observable

class SearchFlightsUseCase(
    private val searchResultsRepository: SearchResultsRepository,
    private val preferencesRepository: PreferencesRepository
) : MediatorUseCase<SearchFlightsHelper, FlightSearchResponse>() {

    override fun execute(searchFlightsHelper: SearchFlightsHelper) {
        val result = result
        val data = Resolver()(searchFlightsHelper).toLiveDataResult()
        result.addSource(data) { result.value = it }
    }

    private inner class Resolver : NetworkDataResolver<SearchFlightsHelper, FlightSearchResponse>() {

        /**
         * Network errors are passed on unchanged as the stream's error, with no fallback data put
         * in their place.
         */
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<FlightSearchResponse> {
            return Observable.error(error)
        }

        override fun loadFromNetwork(searchFlightsHelper: SearchFlightsHelper): Observable<FlightSearchResponse> {
            // fromCallable delays the blocking repository call until subscription, and any
            // exception it throws reaches subscribers as an onError.
            return Observable.fromCallable {
                searchResultsRepository.searchFlights(searchFlightsHelper.getSearchRequest(preferencesRepository.isEligibleTypesOnly),
                    searchFlightsHelper.isFlexible)
            }
        }

    }

}
