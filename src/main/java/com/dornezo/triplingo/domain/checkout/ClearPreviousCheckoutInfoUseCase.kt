/*
 * Sets the stored payment summary, payment token, state of residence, user name and travelers to
 * null, leaving other stored values as they are.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class ClearPreviousCheckoutInfoUseCase(
    private val preferencesRepository: PreferencesRepository
) {
    fun execute() {
        preferencesRepository.paymentSummary = null
        preferencesRepository.paymentToken = null
        preferencesRepository.stateOfResidence = null
        preferencesRepository.userName = null
        preferencesRepository.travelers = null

    }

}
