/*
 * Declares the trip operations callers depend on: active trips for a user, sharing by confirmation
 * email, and invoice lookup. Only getInvoice lists NetworkError and WapiError in @Throws, so Java
 * callers can catch them.
 */
package com.dornezo.triplingo.data.trips

import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse
import com.dornezo.triplingo.data.trips.model.TripOrHotel
import com.dornezo.triplingo.data.trips.model.invoice_response.InvoiceResponse
import com.dornezo.triplingo.shared.exceptions.NetworkError
import com.dornezo.triplingo.shared.exceptions.WapiError

interface TripsRepository {
    fun getActiveTrips(userId: String): List<TripOrHotel>
    fun shareTrip(sendConfirmationEmailRequest: SendConfirmationEmailRequest): SendConfirmationEmailResponse?
    @Throws(NetworkError::class, WapiError::class)
    fun getInvoice(email: String?, invoiceNumber: String): InvoiceResponse?
}
