/*
 * Returns the persisted app-open counter that UpdateAppOpenedCounterUseCase increments, leaving it
 * unchanged.
 */
package com.dornezo.triplingo.domain.onboarding

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetOpenAppCounter(
    private val preferencesRepository: PreferencesRepository
) {
    fun execute() = preferencesRepository.openAppCounter
}
