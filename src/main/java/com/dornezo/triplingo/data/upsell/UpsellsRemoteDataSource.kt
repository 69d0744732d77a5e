/*
 * Sends upsell and insurance requests as POST calls through a Retrofit service created from the
 * injected Retrofit instance. Each method runs its call synchronously with execute(), blocking the
 * caller, and returns the response body, which is null for a non-successful HTTP status. Any
 * exception is recorded with Crashlytics and turned into null, so callers cannot tell a failure
 * from an empty result.
 */
package com.dornezo.triplingo.data.upsell

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.upsell.model.GetInsuranceUpsellRequest
import com.dornezo.triplingo.data.upsell.model.GetInsuranceUpsellResponse
import com.dornezo.triplingo.data.upsell.model.GetUpsellsRequest
import com.dornezo.triplingo.data.upsell.model.GetUpsellsResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class UpsellsRemoteDataSource(retrofit: Retrofit) {
    private val upsellsService: UpsellsService = retrofit.create(UpsellsService::class.java)

    fun getUpsells(upsellsRequest: GetUpsellsRequest): GetUpsellsResponse? = try {
        upsellsService.getUpsells(upsellsRequest).execute().body()
    } catch (e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }

    fun getinsurance(): GetInsuranceUpsellResponse? = try {
        // Built with default arguments only, so the insurance lookup takes no input from the
        // caller.
        val getInsuranceUpsellRequest = GetInsuranceUpsellRequest()
        upsellsService.getInsurance(getInsuranceUpsellRequest).execute().body()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }

    interface UpsellsService {
        @POST("productWapi/getUpsells")
        fun getUpsells(@Body getUpsellsRequest: GetUpsellsRequest): Call<GetUpsellsResponse>

        @POST("productWapi/getInsuranceUpsells")
        fun getInsurance(@Body getInsuranceUpsellRequest: GetInsuranceUpsellRequest): Call<GetInsuranceUpsellResponse>
    }
}
