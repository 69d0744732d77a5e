package com.dornezo.triplingo.domain.fare_alerts

import logging.AppLogger

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetFareAlertShouldShowUseCase(
    private val preferencesRepository: PreferencesRepository
) {

    /**
     * Each read logs the stored flag and leaves it unchanged.
     */
    fun execute(): Boolean =
        preferencesRepository
            .fareAlertShouldShow
            .also {
                AppLogger.log("fareAlertShouldShow -> $it")
            }

}
