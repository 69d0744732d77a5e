/*
 * Stores whether verification was called in the preferences repository;
 * GetVerificationCalledUseCase reads the same property back.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetVerificationCalledUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute(verificationCalled: Boolean) {
        preferenceRepository.verificatoinCalled = verificationCalled
    }
}
