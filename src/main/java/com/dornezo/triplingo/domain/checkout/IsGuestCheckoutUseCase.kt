/*
 * Reports the guest checkout flag kept in preferences, the same value SetGuestCheckoutUseCase
 * writes.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class IsGuestCheckoutUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(): Boolean {
        return preferenceRepository.isGuestCheckout
    }
}
