/*
 * Exposes the repository's traveler-manifest lookup for a cart id as an Observable, building a
 * fresh resolver per call; a network failure reaches the subscriber unchanged.
 */
package com.dornezo.triplingo.domain.traveler

import com.dornezo.triplingo.data.traveler.TravelerRepository
import com.dornezo.triplingo.data.traveler.model.TravelerManifest
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import io.reactivex.Observable

class GetTravelerManifestUseCase(private val travelerRepository: TravelerRepository) {

    fun execute(cartId: String): Observable<TravelerManifest> {
        return Resolver().invoke(cartId)
    }

    private inner class Resolver : NetworkDataResolver<String, TravelerManifest>() {
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<TravelerManifest> {
            return Observable.error(error)
        }

        override fun loadFromNetwork(params: String): Observable<TravelerManifest> {
            // fromCallable runs the repository call only on subscription and emits any thrown
            // exception as onError.
            return Observable.fromCallable { travelerRepository.getTravelerManifest(params) }
        }
    }
}
