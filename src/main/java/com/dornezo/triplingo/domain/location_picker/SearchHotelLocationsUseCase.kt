package com.dornezo.triplingo.domain.location_picker

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

/**
 * Searches hotel locations to display autocompletion results to the user.
 */
class SearchHotelLocationsUseCase(
        private val assetsRepository: AssetsRepository
) : UseCase<String, List<HotelSearchLocation>>() {

    /**
     * blockingLast blocks the calling thread until the stream completes and returns its final
     * list, so this must not run where blocking is disallowed.
     */
    override fun execute(query: String): List<HotelSearchLocation> = Resolver()(query).blockingLast()

    /**
     * Helper class used to do Rx on the hotel locations search.
     */
    private inner class Resolver : NetworkDataResolver<String, List<HotelSearchLocation>>() {

        /**
         * Searching the hotel locations for the query string.
         */
        override fun loadFromNetwork(params: String): Observable<List<HotelSearchLocation>> {
            // fromCallable defers the search until subscription and turns a thrown exception into
            // an error, which the failure handler below receives.
            return Observable.fromCallable {
                assetsRepository.searchHotelLocations(params)
            }

        }

        /**
         * If the network load fails, we return an empty list.
         */
        override fun onLoadFromNetworkFailed(
                error: Throwable
        ): Observable<List<HotelSearchLocation>> {
            // Search failures reach the user as no suggestions rather than as an error.
            return Observable.just(emptyList())
        }
    }
}
