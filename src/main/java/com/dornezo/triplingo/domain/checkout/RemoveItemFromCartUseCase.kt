/*
 * Removes an item from the cart through the cart repository and, when the response is not null,
 * writes it to preferences as the current cart response.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.checkout.model.RemoveItemFromCartRequest
import com.dornezo.triplingo.data.preferences.PreferencesRepository

class RemoveItemFromCartUseCase(private val cartRepository: CartRepository,
                                private val preferencesRepository: PreferencesRepository) {

    fun execute (params: RemoveItemFromCartRequest): CartResponse? {
        val removeItemFromCartResponse = cartRepository.removeItemFromCart(params)
        // A null response leaves the previously stored cart response in place rather than clearing
        // it, while the caller still receives the null.
        removeItemFromCartResponse?.let {
            preferencesRepository.cartResponse = it
        }
        return removeItemFromCartResponse
    }
}
