/*
 * Reads the cart response saved in preferences, returning either its cart or the whole response;
 * both are null when nothing is saved.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetSavedCartUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute() : Cart? {
        val savedResponse = preferenceRepository.cartResponse
        return savedResponse?.cart
    }

    fun getFullResponse() : CartResponse? {
        return preferenceRepository.cartResponse
    }


}
