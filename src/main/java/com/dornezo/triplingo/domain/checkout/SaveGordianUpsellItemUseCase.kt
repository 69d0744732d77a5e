/*
 * Stores the given upsell item in preferences; passing null overwrites any item saved before, so
 * null also clears it.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell

class SaveGordianUpsellItemUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(gordianUpsellItem: MiscItemUpsell?) {
        preferenceRepository.gordianUpsellItem = gordianUpsellItem
    }
}
