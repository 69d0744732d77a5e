/*
 * Turns the comma-separated "userEmail.optInCountry" property into a list of strings. It blocks
 * the caller on blockingLast until the resolver's observable finishes, and the failure hook
 * supplies an empty list instead of an error.
 */
package com.dornezo.triplingo.domain.newsletter

import com.dornezo.triplingo.data.property.PropertiesRepository
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class GetOptInCountriesUseCase(
    private val propertyRepository: PropertiesRepository
) : UseCase<Unit, List<String>>() {

    override fun execute(parameters: Unit): List<String> {
        return Resolver().invoke(parameters).blockingLast()
    }

    private inner class Resolver : NetworkDataResolver<Unit, List<String>>() {
        override fun loadFromNetwork(params: Unit): Observable<List<String>> {
            val optInCountries = propertyRepository.getProperty("userEmail.optInCountry")
            val list = mutableListOf<String>()
            if (!optInCountries.isNullOrBlank()) {
                // Splits on commas without trimming, so "DE, FR" yields "DE" and " FR".
                list.addAll(optInCountries.split(","))
            }
            // fromArray with one list argument emits the whole list as a single item.
            return Observable.fromArray(list)
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<List<String>> {
            return Observable.just(emptyList())
        }
    }
}
