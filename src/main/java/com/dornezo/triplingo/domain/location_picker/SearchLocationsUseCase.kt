/*
 * Finds locations matching a query by having a resolver read matches from the local assets source
 * and from the remote source, then waiting until the resolver finishes. The resolver is told to
 * fetch remotely for every query, a remote failure falls back to the local list, and remote
 * results are passed on without being stored.
 */
package com.dornezo.triplingo.domain.location_picker

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkBackedDataResolver

import io.reactivex.Observable

class SearchLocationsUseCase(
        private val assetsRepository: AssetsRepository
) : UseCase<String, List<SearchLocation>>() {

    override fun execute(query: String): List<SearchLocation> {
        // blockingLast blocks the calling thread until the stream completes and returns only its
        // last emitted list.
        return Resolver()(query, false).blockingLast()
    }

    /**
     * UseCase helper class
     */
    private inner class Resolver : NetworkBackedDataResolver<String, List<SearchLocation>, List<SearchLocation>>() {

        /**
         * The remote locations are always searched as well.
         */
        override fun shouldFetchFromNetwork(params: String, databaseResult: List<SearchLocation>)
                : Boolean {

            return true
        }

        override fun loadFromDatabase(params: String): Observable<List<SearchLocation>> {
            // fromCallable runs the lookup only on subscription and delivers a thrown exception as
            // an error signal.
            return Observable.fromCallable {
                assetsRepository.searchLocalLocations(params)
            }
        }

        override fun loadFromNetwork(params: String): Observable<List<SearchLocation>> {
            return Observable.fromCallable {
                assetsRepository.searchRemoteLocations(params)
            }
        }

        /**
         * If the network load fails, the database result is returned.
         */
        override fun onLoadFromNetworkFailed(
                databaseResult: List<SearchLocation>,
                error: Throwable
        ): Observable<List<SearchLocation>> {
            return Observable.just(databaseResult)
        }

        override fun persistData(
                params: String,
                networkResult: List<SearchLocation>
        ): List<SearchLocation> {
            // Returns the network list unchanged, so nothing is written back to the local source.
            return networkResult
        }
    }
}
