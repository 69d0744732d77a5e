/*
 * Returns true, meaning the notifications permission dialog may be shown, until the
 * notifications-denied preference flag has been set.
 */
package com.dornezo.triplingo.domain.main

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class ShouldShowNotificationsPermissionRequestDialogUseCase (
        private val preferencesRepository: PreferencesRepository) {

    fun execute(): Boolean {
        return !preferencesRepository.notificationsPermissionDenied
    }
}
