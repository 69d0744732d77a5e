/*
 * Reads the flight search helper back from the preferences repository and returns the nullable
 * value unchanged, with no fallback.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.shared.SearchFlightsHelper

class GetSavedSearchHelperUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(): SearchFlightsHelper? {
        return preferenceRepository.searchFlightsHelper
    }
}
