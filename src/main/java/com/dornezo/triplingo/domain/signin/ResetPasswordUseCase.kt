/*
 * Submits a new password through a ResetPasswordRequest and returns the repository's
 * ResetPasswordResponse as an Observable. execute builds a fresh inner Resolver on each call.
 * loadFromNetwork wraps userRepository.resetPassword, and onLoadFromNetworkFailed passes errors
 * through unchanged.
 */
package com.dornezo.triplingo.domain.signin

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.ResetPasswordRequest
import com.dornezo.triplingo.data.user.model.ResetPasswordResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import io.reactivex.Observable

class ResetPasswordUseCase(private val userRepository: UserRepository) {

    fun execute(requestPasswordReset: ResetPasswordRequest): Observable<ResetPasswordResponse> {
        return Resolver().invoke(requestPasswordReset)
    }

    private inner class Resolver : NetworkDataResolver<ResetPasswordRequest, ResetPasswordResponse>() {
        override fun loadFromNetwork(params: ResetPasswordRequest): Observable<ResetPasswordResponse> {
            // resetPassword runs only when the stream is subscribed, and an exception it throws
            // becomes the stream's onError.
            return Observable.fromCallable { userRepository.resetPassword(params) }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<ResetPasswordResponse> {
            return Observable.error(error)
        }
    }
}
