/*
 * Packs the baggage flag, search key and itinerary UUID into a ConfirmItineraryRequest, in that
 * constructor order, and returns the cart repository's response, which may be null.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.ConfirmItineraryRequest
import com.dornezo.triplingo.data.checkout.model.ConfirmItineraryResponse

class ConfirmItineraryUseCase(
    private val cartRepository: CartRepository
) {
    fun execute(forBaggage: Boolean, searchKey: String, itineraryUUID: String):ConfirmItineraryResponse? {
        return cartRepository.confirmItinerary(ConfirmItineraryRequest(forBaggage, searchKey, itineraryUUID))
    }
}
