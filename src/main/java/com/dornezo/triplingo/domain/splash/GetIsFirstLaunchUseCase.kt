/*
 * Reads the first-launch flag straight from the preferences repository, with no caching or default
 * applied here.
 */
package com.dornezo.triplingo.domain.splash

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetIsFirstLaunchUseCase(
    private val preferenceRepository: PreferencesRepository
) {

    fun execute(): Boolean {
        return preferenceRepository.firstTimeLaunch
    }
}
