/*
 * Stores whether the fare alert should be shown in preferences, the flag
 * GetFareAlertShouldShowUseCase reads.
 */
package com.dornezo.triplingo.domain.fare_alerts

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetFareAlertShouldShowUseCase(
    private val preferencesRepository: PreferencesRepository
) {

    fun execute(shouldShow: Boolean) {
            preferencesRepository.fareAlertShouldShow = shouldShow
    }
}
