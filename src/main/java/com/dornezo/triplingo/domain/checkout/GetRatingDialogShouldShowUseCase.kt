/*
 * Returns the stored flag telling whether the rating dialog should be shown, logging the value
 * through Timber before returning it.
 */
package com.dornezo.triplingo.domain.checkout

import timber.log.Timber
import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetRatingDialogShouldShowUseCase(
    private val preferencesRepository: PreferencesRepository
) {
    fun execute() : Boolean {
        val shouldShow = preferencesRepository.ratingDialogShouldShow
        Timber.d("ratingDialogShouldShow -> $shouldShow")
        return shouldShow
    }
}
