/*
 * Returns the extra traveler info stored in preferences, giving an empty list when the stored
 * value is null so callers need no null check.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.model.ExtraTravelerInfo

class GetTravelersInfoUseCase(private val preferencesRepository: PreferencesRepository) {

    fun execute(): List<ExtraTravelerInfo> {
        return preferencesRepository.travelersInfo ?: emptyList()
    }
}
