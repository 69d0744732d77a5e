/*
 * Reads the stored user from the preferences repository, either handed straight back by executeNow
 * or posted as a successful result through execute.
 */
package com.dornezo.triplingo.domain.user

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.MediatorUseCase
import com.dornezo.triplingo.shared.livedata.Result

class GetLoggedInUserUseCase(
    private val preferenceRepository: PreferencesRepository
) : MediatorUseCase<Boolean, UserInfo?>() {

    /**
     * May return null, which IsUserLoggedInUseCase treats as logged out.
     */
    fun executeNow(): UserInfo? {
        return preferenceRepository.user
    }

    /**
     * The Boolean parameter is ignored, and a null user is still posted as Success.
     */
    override fun execute(parameters: Boolean) {
        result.postValue(Result.Success(preferenceRepository.user))
    }
}
