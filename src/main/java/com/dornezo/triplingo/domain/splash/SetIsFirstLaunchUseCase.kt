/*
 * Writes the given first-launch flag straight into the preferences repository, overwriting
 * whatever value was stored before.
 */
package com.dornezo.triplingo.domain.splash

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class SetIsFirstLaunchUseCase(
    private val preferenceRepository: PreferencesRepository
) {

    fun execute(firstTimeLaunch: Boolean) {
        preferenceRepository.firstTimeLaunch = firstTimeLaunch
    }
}
