/*
 * Asks the cart repository for the taxes and fees of one itinerary by wrapping the given UUID in a
 * request object; a null result is passed straight to the caller.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesRequest
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse

class GetTaxesAndFeesUseCase(private val cartRepository: CartRepository) {

    fun execute(itineraryUuid: String): TaxesAndFeesResponse? {
        return cartRepository.getTaxesAndFees(TaxesAndFeesRequest(itineraryUuid))
    }
}
