package com.dornezo.triplingo.domain.flights

import com.dornezo.triplingo.data.preferences.PreferencesRepository

/**
 * Allows users to clear all blacklisted flights.
 */
class ClearBlacklistFlightsUseCase(
        private val preferencesRepository: PreferencesRepository
) {
    fun execute() {
        // Setting null removes the stored set, so readers then see an empty blacklist.
        preferencesRepository.blacklistedFlights = null
    }
}
