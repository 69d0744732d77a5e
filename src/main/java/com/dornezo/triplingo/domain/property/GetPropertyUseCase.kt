/*
 * Fetches one named property as a non-blocking observable that callers subscribe to. fromCallable
 * defers the repository read until subscription.
 */
package com.dornezo.triplingo.domain.property

import com.dornezo.triplingo.data.property.PropertiesRepository
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class GetPropertyUseCase(
        private val propertyRepository: PropertiesRepository
) {
    fun execute(propertyName: String): Observable<String> {
        return Resolver().invoke(propertyName)
    }

    private inner class Resolver : NetworkDataResolver<String, String>() {
        override fun loadFromNetwork(param: String): Observable<String> {
            return Observable.fromCallable { propertyRepository.getProperty(param) }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<String> {
            // Passes the original error on to subscribers rather than falling back to a default
            // value as the country use cases do.
            return Observable.error(error)
        }
    }
}
