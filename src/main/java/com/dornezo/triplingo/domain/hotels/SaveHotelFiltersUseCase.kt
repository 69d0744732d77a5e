/*
 * Saves hotel filters by assigning them to the preferences repository's hotelFilters property,
 * with no validation and no state kept in the use case.
 */
package com.dornezo.triplingo.domain.hotels

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.rest.search_hotels.Filters

/**
 * Stores the hotel filters in the preferences.
 */
class SaveHotelFiltersUseCase(
        private val preferenceRepository: PreferencesRepository
) {
    fun execute(filters: Filters) {
        preferenceRepository.hotelFilters = filters
    }
}
