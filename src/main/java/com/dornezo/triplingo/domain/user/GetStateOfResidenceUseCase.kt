/*
 * Returns the state of residence currently held by the preferences repository, read afresh on each
 * call.
 */
package com.dornezo.triplingo.domain.user

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetStateOfResidenceUseCase(private val preferencesRepository: PreferencesRepository) {
    fun execute() = this.preferencesRepository.stateOfResidence
}
