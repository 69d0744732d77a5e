/*
 * Returns the stored flag saying whether verification was called; SetVerificationCalledUseCase
 * writes the same property.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetVerificationCalledUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute() = preferenceRepository.verificatoinCalled
}
