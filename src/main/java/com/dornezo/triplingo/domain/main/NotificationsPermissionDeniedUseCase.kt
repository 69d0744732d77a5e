/*
 * Records a denial of notifications permission by setting the matching persisted preference flag
 * to true.
 */
package com.dornezo.triplingo.domain.main

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class NotificationsPermissionDeniedUseCase (
        private val preferencesRepository: PreferencesRepository) {

    fun execute() {
        preferencesRepository.notificationsPermissionDenied = true
    }
}
