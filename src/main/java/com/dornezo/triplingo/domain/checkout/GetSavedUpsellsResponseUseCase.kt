/*
 * Reads the saved upsells response from the preferences repository and hands back the nullable
 * value as is, without asking the upsell repository.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.upsell.model.GetUpsellsResponse

class GetSavedUpsellsResponseUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(): GetUpsellsResponse? {
        return preferenceRepository.upsellsResponse
    }
}
