/*
 * Makes Retrofit calls that fetch and update a cart's traveler manifest and trigger a traveler
 * update. Each method runs execute() on the calling thread, which blocks until the response
 * arrives.
 */
package com.dornezo.triplingo.data.traveler

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.traveler.model.TravelerManifest
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class TravelerRemoteDataSource(retrofit: Retrofit) {

    private val travelerService = retrofit.create(TravelerService::class.java)

    /**
     * Returns null when the response is unsuccessful, because body() is null then; network errors
     * propagate to the caller.
     */
    fun getTravelerManifest(cartId: String): TravelerManifest? {
        return travelerService.getTravelerManifest(cartId)
            .execute().body()
    }

    /**
     * Errors are printed and sent to Crashlytics instead of rethrown; an HTTP error status does
     * not throw at all.
     */
    fun updateGordianTravelers() {
        try {
            travelerService.updateGordianTravelers().execute()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Throws NullPointerException when the response has no body, which includes any unsuccessful
     * status.
     */
    fun updateTravelerManifest(manifest: TravelerManifest): TravelerManifest {
        return travelerService.updateTravelerManifest(manifest)
            .execute().body()!!
    }

    interface TravelerService {

        @POST("cartWapi/getTravelerManifest")
        fun getTravelerManifest(@Body cartId: String): Call<TravelerManifest>

        @POST("cartWapi/updateTravelerManifest")
        fun updateTravelerManifest(@Body manifest: TravelerManifest): Call<TravelerManifest>

        @POST("gordianWapi/updateTravelers")
        fun updateGordianTravelers(@Body body: Any = Any()): Call<Void>
    }
}
