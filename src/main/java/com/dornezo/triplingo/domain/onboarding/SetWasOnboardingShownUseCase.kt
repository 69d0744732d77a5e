/*
 * Writes the caller's onboarding-shown value into preferences as given, so false can be stored as
 * well as true.
 */
package com.dornezo.triplingo.domain.onboarding

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetWasOnboardingShownUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute(onboardingShown: Boolean) {
        preferenceRepository.onboardingShown = onboardingShown
    }
}
