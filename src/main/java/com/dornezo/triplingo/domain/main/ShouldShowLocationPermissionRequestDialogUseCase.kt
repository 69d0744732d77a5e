/*
 * Decides whether the location permission dialog should be shown, which is true until the
 * location-denied flag is set.
 */
package com.dornezo.triplingo.domain.main

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class ShouldShowLocationPermissionRequestDialogUseCase (
        private val preferencesRepository: PreferencesRepository) {

    fun execute(): Boolean {
        return !preferencesRepository.locationPermissionDenied
    }
}
