/*
 * Supplies the country list through the shared network-backed resolver, passing it the caller's
 * force flag and blocking for the last emitted list. The Resolver reads, fetches and saves
 * countries through the assets repository. Staleness is judged from the first stored item's
 * timestamp against the injected clock. Its failure path differs from the airline and airport use
 * cases by ignoring the stored list entirely.
 */
package com.dornezo.triplingo.domain.data

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.model.countries.CountrySummary
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkBackedDataResolver
import com.dornezo.triplingo.domain.shared.invoke
import io.reactivex.Observable
import org.threeten.bp.Clock
import org.threeten.bp.Duration

class GetCountriesUseCase(
    private val assetsRepository: AssetsRepository,
    private val clock: Clock
) : UseCase<Boolean, List<CountrySummary>>() {

    override fun execute(forceFetchFromNetwork: Boolean): List<CountrySummary> =
        Resolver()(forceFetchFromNetwork).blockingLast()

    private inner class Resolver : NetworkBackedDataResolver<Unit, List<CountrySummary>, List<CountrySummary>>() {

        override fun loadFromDatabase(params: Unit): Observable<List<CountrySummary>> =
            Observable.fromCallable { assetsRepository.getLocalCountries() }

        override fun loadFromNetwork(params: Unit): Observable<List<CountrySummary>> =
            Observable.fromCallable { assetsRepository.getRemoteCountries() }

        // Any failed fetch returns the file list, even when stored countries exist, and that list
        // is not saved.
        override fun onLoadFromNetworkFailed(
            databaseResult: List<CountrySummary>,
            error: Throwable
        ): Observable<List<CountrySummary>> =
            Observable.fromCallable { assetsRepository.getCountriesFromFile() }

        // The fetched list is saved and returned unchanged, even when it is empty.
        override fun persistData(
            params: Unit,
            networkResult: List<CountrySummary>
        ): List<CountrySummary> =
            networkResult.also { assetsRepository.saveCountries(it) }

        // Refetch when nothing is cached or the cached data is older than the expiry period
        override fun shouldFetchFromNetwork(
            params: Unit,
            databaseResult: List<CountrySummary>
        ): Boolean =
            databaseResult.isEmpty() || databaseResult.first().updatedAt?.plus(COUNTRY_CACHE_EXPIRY_PERIOD)
                ?.isBefore(clock.instant()) ?: false
    }

    private companion object {
        /**
         * Example: a first item stamped 31 days ago is stale, but a null stamp never forces a
         * fetch.
         */
        val COUNTRY_CACHE_EXPIRY_PERIOD = Duration.ofDays(30)
    }
}
