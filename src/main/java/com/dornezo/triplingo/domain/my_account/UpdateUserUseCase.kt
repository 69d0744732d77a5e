/*
 * Updates the user profile through the repository. When the server reports the update as valid, it
 * refetches the current user to refresh the cached user, user id and token and to log user info to
 * analytics. All of this runs in one deferred callable, so the emitted value is always the update
 * response and never the refetched user.
 */
package com.dornezo.triplingo.domain.my_account

import android.content.Context

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.UpdateUserRequest
import com.dornezo.triplingo.data.user.model.UpdateUserResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.helpers.AnalyticsHelper

import io.reactivex.Observable

class UpdateUserUseCase(
        private val userRepository: UserRepository,
        private val preferencesRepository: PreferencesRepository,
        private val context: Context) {

    fun execute(updateUser: UpdateUserRequest): Observable<UpdateUserResponse> {
        return Resolver().invoke(updateUser)
    }

    private inner class Resolver : NetworkDataResolver<UpdateUserRequest, UpdateUserResponse>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<UpdateUserResponse> {
            // Any load failure passes through unchanged.
            return Observable.error(error)
        }

        override fun loadFromNetwork(param: UpdateUserRequest): Observable<UpdateUserResponse> {
            return Observable.fromCallable {
                val userResponse = userRepository.updateUser(param)
                // After a successful update, reload the current user and cache it locally
                if (userResponse.updateValid) {
                    // This refetch runs in the same callable as the update, so if it throws, the
                    // Observable errors even though the update itself succeeded.
                    val getUserResponse = userRepository.getCurrentUser(true)
                    getUserResponse.userInfo?.let {
                        preferencesRepository.user = it
                        preferencesRepository.userId = it.id.toString()
                    }
                    AnalyticsHelper.logUserInfo(getUserResponse.userInfo, context)
                    getUserResponse.token?.let {
                        preferencesRepository.userToken = it
                    }
                }
                // If updateValid is false, nothing is cached and this response is emitted as it
                // is.
                userResponse
            }
        }
    }
}
