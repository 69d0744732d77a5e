/*
 * Asks the cart repository whether the cart may proceed, sending the cart id, the stored user's id
 * and the guest flag.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.CheckEligibilityRequest
import com.dornezo.triplingo.data.checkout.model.EligibilityAction
import com.dornezo.triplingo.data.preferences.PreferencesRepository

class CheckEligibilityUseCase(
    private val cartRepository: CartRepository,
    private val preferencesRepository: PreferencesRepository
) {
    fun execute(cartId: String, isGuestPurchase: Boolean): EligibilityAction {
        // With no stored user or a null id, toString on the null gives the text "null", which is
        // sent as the id.
        return cartRepository.checkEligibility(
            CheckEligibilityRequest(
                cartId,
                preferencesRepository.user?.id.toString(),
                isGuestPurchase
            )
        )
    }
}
