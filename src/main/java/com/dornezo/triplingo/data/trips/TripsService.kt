/*
 * Implements TripsRepository by forwarding each call unchanged to TripsRemoteDataSource, so
 * results, nulls and exceptions are exactly those of the data source and every call blocks on the
 * network. It is a different type from the Retrofit interface TripsRemoteDataSource.TripsService,
 * which shares its simple name.
 */
package com.dornezo.triplingo.data.trips

import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse
import com.dornezo.triplingo.data.trips.model.TripOrHotel
import com.dornezo.triplingo.data.trips.model.invoice_response.InvoiceResponse
import com.dornezo.triplingo.shared.exceptions.NetworkError
import com.dornezo.triplingo.shared.exceptions.WapiError

class TripsService(private val tripsRemoteDataSource: TripsRemoteDataSource) :
    TripsRepository {

    override fun getActiveTrips(userId: String): List<TripOrHotel> {
        return tripsRemoteDataSource.getActiveTrips(userId)
    }

    @Throws(NetworkError::class, WapiError::class)
    override fun getInvoice(email: String?, invoiceNumber: String): InvoiceResponse? {
        // Named arguments keep the two strings from being swapped.
        return tripsRemoteDataSource.getInvoice(email = email, invoiceNumber = invoiceNumber)
    }

    override fun shareTrip(sendConfirmationEmailRequest: SendConfirmationEmailRequest): SendConfirmationEmailResponse? {
        return tripsRemoteDataSource.shareTrip(sendConfirmationEmailRequest)
    }
}
