/*
 * Contract for reading and updating traveler manifests by cart id and for triggering a traveler
 * update.
 */
package com.dornezo.triplingo.data.traveler

import com.dornezo.triplingo.data.traveler.model.TravelerManifest

interface TravelerRepository {

    fun getTravelerManifest(cartId: String): TravelerManifest?

    fun updateGordianTravelers()

    fun updateTravelerManifest(manifest: TravelerManifest): TravelerManifest
}
