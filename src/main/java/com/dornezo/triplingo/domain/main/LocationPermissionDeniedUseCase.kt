/*
 * Records that the user denied location permission by setting a persisted preference flag to true.
 */
package com.dornezo.triplingo.domain.main

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class LocationPermissionDeniedUseCase (
        private val preferencesRepository: PreferencesRepository) {

    fun execute() {
        preferencesRepository.locationPermissionDenied = true
    }
}
