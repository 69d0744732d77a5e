/*
 * Stores the eligible-types-only preference. SearchFlightsUseCase reads this flag each time a
 * search runs, when it builds the flight request.
 */
package com.dornezo.triplingo.domain.search_results

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetEligibleTypesOnlyUseCase(private val preferenceRepository: PreferencesRepository)  {
    fun execute(isEligibleTypesOnly: Boolean) {
        preferenceRepository.isEligibleTypesOnly = isEligibleTypesOnly
    }
}
