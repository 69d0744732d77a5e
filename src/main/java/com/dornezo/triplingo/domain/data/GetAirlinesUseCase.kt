/*
 * Supplies the airline list through the shared network-backed resolver, passing it the caller's
 * force flag. The inner Resolver fills in that resolver's hooks for reading the local store,
 * fetching remotely, saving a fetched list, deciding whether a fetch is due and recovering from a
 * failed fetch. Freshness comes from the first stored item's timestamp, measured against the
 * injected clock.
 */
package com.dornezo.triplingo.domain.data

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.model.airlines.AirlineDataItem
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkBackedDataResolver
import com.dornezo.triplingo.domain.shared.invoke
import io.reactivex.Observable
import org.threeten.bp.Clock
import org.threeten.bp.Duration

class GetAirlinesUseCase(
    private val assetsRepository: AssetsRepository,
    private val clock: Clock
) : UseCase<Boolean, List<AirlineDataItem>>() {

    /**
     * Blocks until the resolver's stream finishes and returns its last list; an error in the
     * stream is rethrown.
     */
    override fun execute(forceFetchFromNetwork: Boolean): List<AirlineDataItem> =
        Resolver()(forceFetchFromNetwork).blockingLast()

    private inner class Resolver : NetworkBackedDataResolver<Unit, List<AirlineDataItem>, List<AirlineDataItem>>() {

        override fun loadFromDatabase(params: Unit): Observable<List<AirlineDataItem>> =
            Observable.fromCallable { assetsRepository.getLocalAirlines() }

        override fun loadFromNetwork(params: Unit): Observable<List<AirlineDataItem>> =
            Observable.fromCallable { assetsRepository.getRemoteAirlines() }

        // Ignores the error: an empty store falls back to the file list, which is not saved, and a
        // non-empty store is returned as is.
        override fun onLoadFromNetworkFailed(
            databaseResult: List<AirlineDataItem>,
            error: Throwable
        ): Observable<List<AirlineDataItem>> =
            if (databaseResult.isEmpty()) {
                Observable.fromCallable { assetsRepository.getAirlinesFromFile() }
            } else {
                Observable.just(databaseResult)
            }

        override fun persistData(params: Unit, networkResult: List<AirlineDataItem>) =
            networkResult.also { assetsRepository.saveAirlines(it) }

        // Refetch when nothing is cached or the cached data is older than the expiry period
        override fun shouldFetchFromNetwork(
            params: Unit,
            databaseResult: List<AirlineDataItem>
        ): Boolean =
            databaseResult.isEmpty() || databaseResult.first().updatedAt
                ?.plus(AIRLINES_CACHE_EXPIRY_PERIOD)?.isBefore(clock.instant()) ?: false
    }

    private companion object {
        /**
         * Example: a first item stamped 31 days ago is stale, but a null stamp never forces a
         * fetch.
         */
        val AIRLINES_CACHE_EXPIRY_PERIOD = Duration.ofDays(30)
    }
}
