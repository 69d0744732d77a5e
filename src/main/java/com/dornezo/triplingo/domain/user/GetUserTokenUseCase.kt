/*
 * Returns the user token held by the preferences repository as a non-null String, read on each
 * call.
 */
package com.dornezo.triplingo.domain.user

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class GetUserTokenUseCase(private val preferencesRepository: PreferencesRepository) {
    fun execute(): String = preferencesRepository.userToken
}
