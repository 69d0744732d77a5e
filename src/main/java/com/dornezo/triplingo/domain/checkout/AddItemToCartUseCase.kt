/*
 * Adds an item or a promo code to the cart through the cart repository and, when the repository
 * returns a response, stores it in preferences as the saved cart. Both public methods return the
 * response unchanged, null included.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.AddItemToCartRequest
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.preferences.PreferencesRepository

class AddItemToCartUseCase(
    private val cartRepository: CartRepository,
    private val preferencesRepository: PreferencesRepository
) {
    fun execute(addItemToCartRequest: AddItemToCartRequest): CartResponse? {
        val response = cartRepository.addItemToCart(addItemToCartRequest)
        saveCart(response)

        return response
    }

    fun addPromoCode(addItemToCartRequest: AddItemToCartRequest): CartResponse? {
        val response = cartRepository.addPromoCodeToCart(addItemToCartRequest)
        saveCart(response)

        return response
    }

    private fun saveCart(response: CartResponse?) {
        // A null response leaves the previously saved cart in place.
        response?.let {
            preferencesRepository.cartResponse = it

        }
    }
}
