/*
 * Fetches the current user from the repository and then, inside the same deferred callable, caches
 * the user, user id and token in preferences and logs user info to analytics before emitting the
 * response. Each execute call creates a new Resolver and passes getCurrentUser through as params
 * to the repository.
 */
package com.dornezo.triplingo.domain.my_account

import android.content.Context

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.helpers.AnalyticsHelper

import io.reactivex.Observable

class RefreshUserUseCase(
        private val userRepository: UserRepository,
        private val preferencesRepository: PreferencesRepository,
        private val context: Context){

    fun execute(getCurrentUser: Boolean): Observable<UserResponse> {
        return Resolver().invoke(getCurrentUser)
    }

    private inner class Resolver : NetworkDataResolver<Boolean, UserResponse>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<UserResponse> {
            return Observable.error(error)
        }

        override fun loadFromNetwork(params: Boolean): Observable<UserResponse> {
            return Observable.fromCallable {
                val userResponse = userRepository.getCurrentUser(params)
                // A null userInfo leaves the previously cached user and user id untouched.
                userResponse.userInfo?.let {
                    preferencesRepository.user = it
                    preferencesRepository.userId = it.id.toString()
                }
                // This runs even when userInfo is null, and in that case null is passed to the
                // analytics helper.
                AnalyticsHelper.logUserInfo(userResponse.userInfo, context)
                // A missing token keeps the stored token, and only a non-null token overwrites it.
                userResponse.token?.let {
                    preferencesRepository.userToken = it
                }
                userResponse
            }
        }
    }
}
