/*
 * Sends analytics events to the logWapi and verificationWapi endpoints through a
 * Retrofit-generated client. Each public method builds or takes a request body, runs the call
 * synchronously with execute() so the calling thread blocks until it finishes, and ignores the
 * response. Any Exception is caught and recorded to Crashlytics instead of being rethrown, so
 * callers get no sign that a request failed.
 */
package com.dornezo.triplingo.data.stats

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.search_results.model.RecordBasicEconomyRequest
import com.dornezo.triplingo.data.stats.model.LogPlacementViewRequest
import com.dornezo.triplingo.data.stats.model.RecordOpaqueClickRequest
import com.dornezo.triplingo.data.stats.model.RecordPageClickRequest
import com.dornezo.triplingo.data.stats.model.RecordPageViewRequest
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class StatsRemoteDataSource(retrofit: Retrofit) {
    /**
     * Inside this class the name resolves to the nested interface below, not to the top-level
     * StatsService class in the same package.
     */
    private val statsService: StatsService = retrofit.create(StatsService::class.java)

    fun logPlacementView(logPlacementViewRequest: LogPlacementViewRequest) {
        try {
            // A non-2xx HTTP status does not throw from execute(), so only transport or
            // body-conversion failures reach the catch.
            statsService.logPlacementView(logPlacementViewRequest).execute()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun recordBasicEconomy(recordBasicEconomyRequest: RecordBasicEconomyRequest) {
        try {
            statsService.recordBasicEconomy(recordBasicEconomyRequest).execute()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun recordOpaqueClick(recordOpaqueClickRequest: RecordOpaqueClickRequest) {
        try {
            statsService.recordOpaqueClick(recordOpaqueClickRequest).execute()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun recordPageClick(recordPageClickRequest: RecordPageClickRequest) {
        try {
            statsService.recordPageClick(recordPageClickRequest).execute()
        } catch (e: Exception) {
            // Unlike the other methods, this one also prints the trace to standard error before
            // reporting it.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun recordPageView(pageName: String) {
        try {
            // Only the page name goes into the request body here.
            statsService.recordPageView(RecordPageViewRequest(pageName)).execute()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun recordPageViewForVerification(pageName: String, pageSource: String) {
        try {
            statsService.recordPageViewForVerification(RecordPageViewRequest(pageName, pageSource)).execute()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Each method maps to a POST with its argument serialized as the body by the Retrofit
     * converter; Call<Void> returns no body to the caller.
     */
    interface StatsService {
        @POST("logWapi/logPlacementView")
        fun logPlacementView(@Body logPlacementViewRequest: LogPlacementViewRequest): Call<Void>

        @POST("logWapi/recordBasicEconomyPopup")
        fun recordBasicEconomy(@Body recordBasicEconomyRequest: RecordBasicEconomyRequest): Call<Void>

        @POST("logWapi/recordOpaqueClick")
        fun recordOpaqueClick(@Body recordOpaqueClickRequest: RecordOpaqueClickRequest): Call<Void>

        @POST("logWapi/recordPageClick")
        fun recordPageClick(@Body recordPageClickRequest: RecordPageClickRequest): Call<Void>

        @POST("logWapi/recordPageView")
        fun recordPageView(@Body recordPageViewRequest: RecordPageViewRequest): Call<Void>

        /**
         * The verification variant posts under a different path prefix than the logWapi endpoints.
         */
        @POST("verificationWapi/logStateView")
        fun recordPageViewForVerification(@Body recordPageViewRequest: RecordPageViewRequest): Call<Void>
    }
}
