/*
 * Increments the persisted app-open counter by one per call, so a stored 3 becomes 4.
 */
package com.dornezo.triplingo.domain.newsletter

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class UpdateAppOpenedCounterUseCase(
    private val preferencesRepository: PreferencesRepository
) {
    fun execute() {
        preferencesRepository.openAppCounter = preferencesRepository.openAppCounter + 1
    }
}
