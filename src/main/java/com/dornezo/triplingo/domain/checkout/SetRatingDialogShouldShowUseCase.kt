/*
 * Records in preferences whether the rating dialog should be shown, overwriting the previous
 * choice with the given flag.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetRatingDialogShouldShowUseCase(private val preferencesRepository: PreferencesRepository) {
    fun execute(shouldShow: Boolean) {
        preferencesRepository.ratingDialogShouldShow = shouldShow
    }
}
