/*
 * Supplies the airport list through the shared network-backed resolver, passing it the caller's
 * force flag. Its Resolver reads and saves airports through the assets repository. An empty
 * network list and a failed fetch over an empty store both fall back to the file list, and both
 * paths save what they return. A fetch is also due when the first stored entry has a null or blank
 * country name.
 */
package com.dornezo.triplingo.domain.data

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkBackedDataResolver
import com.dornezo.triplingo.domain.shared.invoke
import io.reactivex.Observable
import org.threeten.bp.Clock
import org.threeten.bp.Duration

class GetAirportsUseCase(
    private val assetsRepository: AssetsRepository,
    private val clock: Clock
) : UseCase<Boolean, List<SearchLocation>>() {

    override fun execute(forceFetchFromNetwork: Boolean): List<SearchLocation> =
        Resolver()(forceFetchFromNetwork).blockingLast()

    private inner class Resolver : NetworkBackedDataResolver<Unit, List<SearchLocation>, List<SearchLocation>>() {

        override fun loadFromDatabase(params: Unit): Observable<List<SearchLocation>> =
            Observable.fromCallable { assetsRepository.getLocalAirports() }

        override fun loadFromNetwork(params: Unit): Observable<List<SearchLocation>> =
            Observable.fromCallable { assetsRepository.getRemoteAirports() }

        override fun onLoadFromNetworkFailed(
            databaseResult: List<SearchLocation>,
            error: Throwable
        ): Observable<List<SearchLocation>> =
            if (databaseResult.isEmpty()) {
                // Routing the file list through persistData saves it, so the next load finds it
                // stored.
                Observable.fromCallable { persistData(Unit, assetsRepository.getAirportsFromFile()) }
            } else {
                Observable.just(databaseResult)
            }

        override fun persistData(
            params: Unit,
            networkResult: List<SearchLocation>
        ): List<SearchLocation> =
            if (networkResult.isEmpty()) {
                // An empty network result is never saved; the file list is saved and returned in
                // its place.
                assetsRepository.getAirportsFromFile().also { assetsRepository.saveAirports(it) }
            } else {
                networkResult.also { assetsRepository.saveAirports(it) }
            }

        // Refetch when nothing is cached, the cached entries lack a country name,
        // or the cached data is older than the expiry period
        override fun shouldFetchFromNetwork(
            params: Unit,
            databaseResult: List<SearchLocation>
        ): Boolean =
            databaseResult.isEmpty() || databaseResult.first().countryName.isNullOrBlank()
                || databaseResult.first().updatedAt?.plus(AIRPORTS_CACHE_EXPIRY_PERIOD)
                    ?.isBefore(clock.instant()) ?: false
    }

    private companion object {
        /**
         * Example: a first entry stamped 31 days ago that has a country name is stale, but a null
         * stamp alone never forces a fetch.
         */
        val AIRPORTS_CACHE_EXPIRY_PERIOD = Duration.ofDays(30)
    }
}
