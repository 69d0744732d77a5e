/*
 * Sends an edited manifest to the repository as an Observable and, unless the call is flagged as
 * hotels, follows it with a travelers update inside the same deferred callable; the flag lives in
 * a field shared with the inner resolver.
 */
package com.dornezo.triplingo.domain.traveler

import com.dornezo.triplingo.data.traveler.TravelerRepository
import com.dornezo.triplingo.data.traveler.model.Manifest
import com.dornezo.triplingo.data.traveler.model.TravelerManifest
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import io.reactivex.Observable

class UpdateTravelerManifestUseCase(private val travelerRepository: TravelerRepository) {

    var hotels: Boolean = false

    @JvmOverloads
    fun execute(manifest: Manifest, hotels: Boolean = false): Observable<TravelerManifest> {
        // The field is read at subscription, not captured here, so the last execute before
        // subscribing decides it.
        this.hotels = hotels
        return Resolver().invoke(TravelerManifest(manifest))
    }

    private inner class Resolver : NetworkDataResolver<TravelerManifest, TravelerManifest>() {
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<TravelerManifest> {
            return Observable.error(error)
        }

        override fun loadFromNetwork(params: TravelerManifest): Observable<TravelerManifest> {
            return Observable.fromCallable {
                // also keeps the update's result as the emitted value; if either repository call
                // throws, the Observable errors.
                travelerRepository.updateTravelerManifest(params).also {
                    if (!hotels)
                        travelerRepository.updateGordianTravelers()
                }
            }
        }
    }
}
