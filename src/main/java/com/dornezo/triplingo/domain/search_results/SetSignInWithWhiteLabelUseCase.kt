package com.dornezo.triplingo.domain.search_results

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetSignInWithWhiteLabelUseCase(private val preferenceRepository: PreferencesRepository) {
    /**
     * Uses the repository's setter method rather than a property assignment, unlike the
     * eligible-types use case.
     */
    fun execute(isSignInWithWhiteLabel: Boolean) {
        preferenceRepository.setSignInWithWhiteLabel(isSignInWithWhiteLabel)
    }
}
