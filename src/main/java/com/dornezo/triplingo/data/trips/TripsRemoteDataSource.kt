/*
 * Sends three POST requests through a Retrofit interface and returns their decoded bodies,
 * blocking the calling thread inside execute(). Only getInvoice converts failures, turning
 * server-reported messages into WapiError and other exceptions into NetworkError; the other two
 * methods let Retrofit's exceptions pass through unchanged.
 */
package com.dornezo.triplingo.data.trips

import com.dornezo.triplingo.data.trips.model.GetActiveTripsRequest
import com.dornezo.triplingo.data.trips.model.GetActiveTripsResponse
import com.dornezo.triplingo.data.trips.model.InvoiceRequest
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse
import com.dornezo.triplingo.data.trips.model.TripOrHotel
import com.dornezo.triplingo.data.trips.model.invoice_response.InvoiceResponse
import com.dornezo.triplingo.shared.exceptions.NetworkError
import com.dornezo.triplingo.shared.exceptions.WapiError
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class TripsRemoteDataSource(retrofit: Retrofit) {
    interface TripsService {
        @POST("myStuffWapi/getActiveTrips")
        fun getActiveTrips(@Body getActiveTripsRequest: GetActiveTripsRequest): Call<GetActiveTripsResponse>

        @POST("myStuffWapi/sendConfirmationEmail")
        fun shareTrip(@Body sendConfirmationEmailRequest: SendConfirmationEmailRequest): Call<SendConfirmationEmailResponse>

        @POST("myStuffWapi/getInvoice")
        fun getInvoice(@Body invoiceRequest: InvoiceRequest): Call<InvoiceResponse>
    }

    private val tripsService: TripsService = retrofit.create(
        TripsService::class.java
    )

    fun getActiveTrips(userId: String): List<TripOrHotel> {
        val response = tripsService.getActiveTrips(GetActiveTripsRequest(userId)).execute().body()
        // A null body, which Retrofit gives for a non-success status, makes the `!!` throw
        // NullPointerException instead of returning an empty list.
        return response!!.trips
    }

    @Throws(NetworkError::class, WapiError::class)
    fun getInvoice(email: String?, invoiceNumber: String): InvoiceResponse? {
        try {
            val response =
                tripsService.getInvoice(InvoiceRequest(invoiceNumber, email)).execute().body()

            val messages = response?.messages
            // A non-success status leaves both body and messages null, so null is returned without
            // throwing; a body with one or more messages throws WapiError carrying the first.
            if (!messages.isNullOrEmpty()) {
                throw WapiError(messages.firstOrNull())
            }

            return response
        } catch (e: Exception) {
            // WapiError is thrown inside the try, so without this rethrow it would be caught again
            // and rewrapped as a NetworkError.
            if (e is WapiError) throw e

            if (e.message?.contains("Internal Server Error") == true) {
                throw NetworkError(NetworkError.ErrorType.SERVER_ERROR, e)
            }

            // Everything else, such as an IOException from execute(), is reported as unreachable.
            throw NetworkError(NetworkError.ErrorType.SERVER_UNREACHABLE, e)
        }
    }

    fun shareTrip(sendConfirmationEmailRequest: SendConfirmationEmailRequest): SendConfirmationEmailResponse? {
        return tripsService.shareTrip(sendConfirmationEmailRequest).execute().body()
    }

}
