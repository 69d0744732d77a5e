/*
 * Reads the eligible-types-only flag from PreferencesRepository, the same flag
 * SearchFlightsUseCase reads when it builds its request.
 */
package com.dornezo.triplingo.domain.search_results

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetEligibleTypesOnlyUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute() = preferenceRepository.isEligibleTypesOnly
}
