/*
 * Signs a user in from a magic-link token and stores the resulting user and token in
 * preferencesRepository. execute hands the token to a fresh inner Resolver. Its loadFromNetwork
 * calls userRepository.loginWithMagicLinkToken and logs success or failure depending on whether
 * the reply carries messages. It then saves the session and emits the reply. A thrown error is
 * logged as a failed click and re-emitted.
 */
package com.dornezo.triplingo.domain.signin

import android.content.Context
import android.os.Bundle
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.helpers.AnalyticsHelper
import io.reactivex.Observable

class SignInWithMagicLinkUseCase(
  private val userRepository: UserRepository,
  private val preferencesRepository: PreferencesRepository,
  private val context: Context
) {

    fun execute(magicLinkToken: String): Observable<UserResponse> {
        return Resolver().invoke(magicLinkToken)
    }

    private inner class Resolver : NetworkDataResolver<String, UserResponse>() {
        override fun loadFromNetwork(params: String): Observable<UserResponse> {
            return Observable.fromCallable {
                val userResponse = userRepository.loginWithMagicLinkToken(params)
                // Any non-empty messages list counts as a failed click even though the call
                // returned normally. A null or empty list counts as success.
                if (userResponse.messages.isNullOrEmpty()) AnalyticsHelper.trackFirebaseEvent("MagicLinkClickSuccess", Bundle.EMPTY)
                else AnalyticsHelper.trackFirebaseEvent("MagicLinkClickFail", Bundle.EMPTY)
                // Unlike SignInUseCase, this overwrites user even when userInfo is null, and it
                // never sets userId.
                preferencesRepository.user = userResponse.userInfo
                AnalyticsHelper.logUserInfo(userResponse.userInfo, context)

                // A null token keeps the previously stored token.
                userResponse.token?.let {
                    preferencesRepository.userToken = it
                }
                return@fromCallable userResponse
            }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<UserResponse> {
            // Thrown errors are also logged as "MagicLinkClickFail", so this event covers both an
            // error reply and an exception.
            AnalyticsHelper.trackFirebaseEvent("MagicLinkClickFail", Bundle.EMPTY)
            return Observable.error(error)
        }
    }
}
