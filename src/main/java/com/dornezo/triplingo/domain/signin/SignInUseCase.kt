/*
 * Signs a user in with LoginUser credentials and stores the session in preferencesRepository.
 * execute runs a fresh inner Resolver. Inside one fromCallable, its loadFromNetwork calls
 * userRepository.signIn, saves the user, userId and token when present, and logs user info to
 * analytics. It then emits the response. Failures pass through as errors unchanged.
 */
package com.dornezo.triplingo.domain.signin

import android.content.Context
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.LoginUser
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.helpers.AnalyticsHelper
import io.reactivex.Observable

class SignInUseCase(
  private val userRepository: UserRepository,
  private val preferencesRepository: PreferencesRepository,
  private val context: Context
) {

    fun execute(signInUser: LoginUser): Observable<UserResponse> {
        return Resolver().invoke(signInUser)
    }

    private inner class Resolver : NetworkDataResolver<LoginUser, UserResponse>() {
        override fun loadFromNetwork(params: LoginUser): Observable<UserResponse> {
            return Observable.fromCallable {
                val userResponse = userRepository.signIn(params)

                // The user and its id are saved only when userInfo is present, so a reply without
                // it leaves the previously stored user and userId in place.
                if (userResponse.userInfo != null) {
                    preferencesRepository.user = userResponse.userInfo
                    preferencesRepository.userId = userResponse.userInfo.id.toString()
                }

                // This runs whether or not userInfo is null, so logUserInfo can receive null.
                AnalyticsHelper.logUserInfo(userResponse.userInfo, context)

                // A null token leaves whatever token was stored before untouched.
                userResponse.token?.let {
                    preferencesRepository.userToken = it
                }
                // All preference writes finish before the response is emitted, so subscribers
                // already see the updated session.
                return@fromCallable userResponse
            }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<UserResponse> {
            return Observable.error(error)
        }
  }
}
