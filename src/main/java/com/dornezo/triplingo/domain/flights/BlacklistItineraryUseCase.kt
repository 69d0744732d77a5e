package com.dornezo.triplingo.domain.flights

import com.dornezo.triplingo.data.preferences.PreferencesRepository

/**
 * Adds the travel package's UUID to the blacklisted flights stored in the preferences.
 */
class BlacklistItineraryUseCase(
        private val preferencesRepository: PreferencesRepository
) {
    fun execute(uuid: String) {
        // A missing stored set is treated as empty, and the mutable copy lets the new UUID be
        // added.
        val blacklistedFlights = preferencesRepository.blacklistedFlights.orEmpty()
                .toMutableSet()

        // Adding a UUID that is already stored leaves the set unchanged.
        blacklistedFlights.add(uuid)

        preferencesRepository.blacklistedFlights = blacklistedFlights
    }
}
