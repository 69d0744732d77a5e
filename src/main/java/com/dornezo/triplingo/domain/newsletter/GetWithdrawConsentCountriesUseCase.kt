/*
 * Builds a list of strings from the comma-separated "user.withdrawConsent" property, waiting
 * synchronously for the last value the resolver emits. An absent or blank property gives an empty
 * list, and so does a failed load.
 */
package com.dornezo.triplingo.domain.newsletter

import com.dornezo.triplingo.data.property.PropertiesRepository
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class GetWithdrawConsentCountriesUseCase(
    private val propertyRepository: PropertiesRepository
) : UseCase<Unit, List<String>>() {

    override fun execute(parameters: Unit): List<String> {
        return Resolver().invoke(parameters).blockingLast()
    }

    private inner class Resolver : NetworkDataResolver<Unit, List<String>>() {
        override fun loadFromNetwork(params: Unit): Observable<List<String>> {
            val countries = propertyRepository.getProperty("user.withdrawConsent")
            val list = mutableListOf<String>()
            if (!countries.isNullOrBlank()) {
                // There is no trimming or empty-entry filtering, so "AT,,BE" yields "AT", "" and
                // "BE".
                list.addAll(countries.split(","))
            }
            // The list is emitted once, as a whole.
            return Observable.fromArray(list)
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<List<String>> {
            return Observable.just(emptyList())
        }
    }
}
