/*
 * Reads the stored upsell item straight from preferences without any repository call, returning
 * null when none is stored.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell

class GetGordianUpsellItemUseCase(private val preferenceRepository: PreferencesRepository) {
    fun execute() : MiscItemUpsell? {
        return preferenceRepository.gordianUpsellItem
    }

}
