/*
 * Implements TravelerRepository by passing each call straight to TravelerRemoteDataSource, so it
 * keeps that class's blocking calls, null results and exceptions.
 */
package com.dornezo.triplingo.data.traveler

import com.dornezo.triplingo.data.traveler.model.TravelerManifest

/**
 * This is a separate type from the Retrofit interface nested in TravelerRemoteDataSource, despite
 * the shared name.
 */
class TravelerService(
    private val remoteDataSource: TravelerRemoteDataSource
): TravelerRepository {

    override fun getTravelerManifest(cartId: String): TravelerManifest? =
        remoteDataSource.getTravelerManifest(cartId)

    override fun updateGordianTravelers() {
        remoteDataSource.updateGordianTravelers()
    }

    override fun updateTravelerManifest(manifest: TravelerManifest): TravelerManifest =
        remoteDataSource.updateTravelerManifest(manifest)
}
