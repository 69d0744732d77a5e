/*
 * Returns the persisted onboarding-shown preference flag, the same one
 * SetWasOnboardingShownUseCase writes.
 */
package com.dornezo.triplingo.domain.onboarding

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetWasOnboardingShownUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute(): Boolean {
        return preferenceRepository.onboardingShown
    }
}
