/*
 * Sends a device ID to the marketing backend through a blocking Retrofit call and reports any
 * thrown exception to Crashlytics instead of rethrowing it.
 */
package com.dornezo.triplingo.data.marketing

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.marketing.model.SendBrazeIdRequest
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class MarketingRemoteDataSource(
    retrofit: Retrofit
) {
    private val marketingService: MarketingService = retrofit.create(MarketingService::class.java)
    fun sendBrazeId(deviceId: String) {
        try {
            // The response, including any HTTP error status, is ignored; only thrown exceptions
            // are recorded.
            marketingService.sendBrazeId(SendBrazeIdRequest(deviceId)).execute()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    interface MarketingService {
        @POST("marketingWapi/sendBrazeID")
        fun sendBrazeId(@Body sendBrazeIdRequest: SendBrazeIdRequest): Call<Void>
    }
}
