/*
 * Writes the flight search helper into preferences, replacing any earlier one;
 * GetSavedSearchHelperUseCase reads the same property back.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.shared.SearchFlightsHelper

class SaveSearchFlightsHelperUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(searchFlightsHelper: SearchFlightsHelper) {
        preferenceRepository.searchFlightsHelper = searchFlightsHelper
    }
}
