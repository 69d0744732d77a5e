/*
 * Stores the given sign-in-with-white-label flag in PreferencesRepository as a single property
 * write, with no checks on the value.
 */
package com.dornezo.triplingo.domain.search_results

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetSignInWithWhiteLabelUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute(isSignInWithWhiteLabel: Boolean) {
        preferenceRepository.isSignInWithWhiteLabel = isSignInWithWhiteLabel
    }
}
