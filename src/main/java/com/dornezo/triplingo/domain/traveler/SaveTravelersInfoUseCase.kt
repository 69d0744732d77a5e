/*
 * Stores the given traveler list in the preferences repository, where GetTravelersUseCase reads it
 * back as travelers.
 */
package com.dornezo.triplingo.domain.traveler

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.traveler.model.Traveler

class SaveTravelersInfoUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(travelers: List<Traveler>) {
        preferenceRepository.travelers = travelers
    }
}
