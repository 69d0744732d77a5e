/*
 * Sends a request to create a fare alert over Retrofit and turns the reply into one status string.
 * The nested interface declares the POST endpoint. createAlert runs it synchronously on the
 * calling thread and returns the last server message, else the last form error, else SUCCESSFUL.
 */
package com.dornezo.triplingo.data.fare_alerts

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.fare_alerts.model.CreateFareAlertRequest
import com.dornezo.triplingo.data.fare_alerts.model.CreateFareAlertResponse

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class FareAlertsRemoteDataSource(retrofit: Retrofit) {

    private val fareAlertsService = retrofit.create(FareAlertsService::class.java)

    fun createAlert(createFareAlertRequest: CreateFareAlertRequest): String {

        // Stays UNSUCCESSFUL for a non-2xx reply or for any exception thrown below.
        var message = "UNSUCCESSFUL"

        try {

            val response = fareAlertsService.createAlert(createFareAlertRequest).execute()

            if (response.isSuccessful) {

                val responseBody = response.body()

                // Messages take priority over form errors. A null message in the chosen entry
                // throws, which the catch turns into UNSUCCESSFUL. A successful reply with a null
                // body or empty lists gives SUCCESSFUL.
                message = if (responseBody?.messages?.isNotEmpty() == true) {
                    responseBody.messages!!.last().message!!
                } else if (responseBody?.formErrors?.isNotEmpty() == true) {
                    responseBody.formErrors!!.last().message!!
                } else {
                    "SUCCESSFUL"
                }

            }

        } catch (e: Exception) {
            // The failure is only logged, and the method returns UNSUCCESSFUL instead of
            // rethrowing.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return message

    }

    interface FareAlertsService {

        @POST("fareAlertWapi/createFareAlert")
        fun createAlert(
            @Body createFareAlertRequest: CreateFareAlertRequest
        ): Call<CreateFareAlertResponse>

    }

}
