/*
 * Reads the saved fare alert visibility flag, logging it at debug level via Timber before
 * returning it unchanged.
 */
package com.dornezo.triplingo.domain.fare_alerts

import timber.log.Timber

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetFareAlertShouldShowUseCase(
    private val preferencesRepository: PreferencesRepository
) {

    fun execute(): Boolean =
        preferencesRepository
            .fareAlertShouldShow
            .also {
                Timber.d("fareAlertShouldShow -> $it")
            }

}
