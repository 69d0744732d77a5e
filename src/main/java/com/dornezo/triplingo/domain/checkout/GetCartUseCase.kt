/*
 * Fetches the current cart from the repository, stores it in preferences wrapped in a
 * CartResponse, replacing the saved one, and returns the cart.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetCartUseCase(
    private val cartRepository: CartRepository,
    private val preferencesRepository: PreferencesRepository
) {
    fun execute(): Cart? {
        val cart = cartRepository.getCart()

        preferencesRepository.cartResponse = CartResponse(cart)

        return cart
    }
}
