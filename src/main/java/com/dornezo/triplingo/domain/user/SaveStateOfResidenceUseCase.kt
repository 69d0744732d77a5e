/*
 * Writes the given state of residence into the preferences repository, replacing the stored value
 * that GetStateOfResidenceUseCase reads back.
 */
package com.dornezo.triplingo.domain.user

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SaveStateOfResidenceUseCase(private val preferencesRepository: PreferencesRepository) {
    fun execute(state: String) { preferencesRepository.stateOfResidence = state }
}
