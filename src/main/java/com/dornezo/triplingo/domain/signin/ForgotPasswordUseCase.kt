/*
 * Turns a password-reset request into an Observable of the repository's reply. execute builds a
 * fresh inner Resolver on each call. Its loadFromNetwork wraps userRepository.forgotPass, and
 * onLoadFromNetworkFailed passes any error on unchanged.
 */
package com.dornezo.triplingo.domain.signin

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.ResetRequest
import com.dornezo.triplingo.data.user.model.ResetResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import io.reactivex.Observable

class ForgotPasswordUseCase(private val userRepository: UserRepository) {

    fun execute(requestPasswordReset: ResetRequest): Observable<ResetResponse> {
        return Resolver().invoke(requestPasswordReset)
    }

    private inner class Resolver : NetworkDataResolver<ResetRequest, ResetResponse>() {
        override fun loadFromNetwork(param: ResetRequest): Observable<ResetResponse> {
            // fromCallable waits to call forgotPass until something subscribes, and an exception
            // thrown there reaches subscribers as onError.
            return Observable.fromCallable { userRepository.forgotPass(param) }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<ResetResponse> {
            return Observable.error(error)
        }
    }
}
