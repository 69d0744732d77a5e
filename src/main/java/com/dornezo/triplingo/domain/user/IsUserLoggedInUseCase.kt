/*
 * Reports a user as logged in exactly when the preferences repository holds a non-null user; the
 * Unit parameter carries nothing.
 */
package com.dornezo.triplingo.domain.user

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.domain.UseCase

class IsUserLoggedInUseCase(
    private val preferenceRepository: PreferencesRepository
) : UseCase<Unit, Boolean>() {
    override fun execute(parameters: Unit): Boolean = preferenceRepository.user != null
}
