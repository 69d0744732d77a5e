/*
 * Returns the travelers stored in the preferences repository, passing its nullable result through
 * without a default.
 */
package com.dornezo.triplingo.domain.traveler

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.traveler.model.Traveler

class GetTravelersUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute(): List<Traveler>? {
        return preferenceRepository.travelers
    }
}
