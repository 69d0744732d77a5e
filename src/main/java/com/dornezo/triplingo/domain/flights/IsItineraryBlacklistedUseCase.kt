package com.dornezo.triplingo.domain.flights

import com.dornezo.triplingo.data.preferences.PreferencesRepository

/**
 * Allows us to recognise flights that have been blacklisted.
 */
class IsItineraryBlacklistedUseCase(
        private val preferencesRepository: PreferencesRepository
) {
    fun execute(uuid: String): Boolean {
        // When nothing is stored, orEmpty makes every UUID count as not blacklisted.
        val blacklistedFlights = preferencesRepository.blacklistedFlights.orEmpty()
        return blacklistedFlights.contains(uuid)
    }
}
