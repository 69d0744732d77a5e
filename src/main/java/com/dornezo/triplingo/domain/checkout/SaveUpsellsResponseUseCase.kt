/*
 * Stores an upsells response in preferences, where GetSavedUpsellsResponseUseCase reads it; a null
 * argument overwrites the stored response with null.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.upsell.model.GetUpsellsResponse

class SaveUpsellsResponseUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(upsellsResponse: GetUpsellsResponse?) {
        preferenceRepository.upsellsResponse = upsellsResponse
    }
}
