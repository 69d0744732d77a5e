/*
 * Sets the guest checkout flag in preferences that IsGuestCheckoutUseCase later reads back.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetGuestCheckoutUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(isGuestCheckout: Boolean) {
        preferenceRepository.isGuestCheckout = isGuestCheckout
    }
}
