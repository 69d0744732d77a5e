/*
 * Fetches an invoice by number, optionally with an email, and folds every outcome into a Result,
 * giving Error for any exception and for a missing response or invoice.
 */
package com.dornezo.triplingo.domain.trips

import com.dornezo.triplingo.data.trips.TripsRepository
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.shared.livedata.Result

class GetInvoiceUseCase(private val tripsRepository: TripsRepository) {

    fun execute(email: String? = null, invoiceNumber: String): Result<Invoice> =
        try {
            tripsRepository.getInvoice(email, invoiceNumber)?.invoice?.let {
                Result.Success(it)
            } ?: throw NullPointerException()
        } catch (e: Exception) {
            Result.Error(e)
        }
}
