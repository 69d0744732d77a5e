/*
 * Submits a password change request through the user repository and emits its response as an
 * Observable, with no caching or other side effects.
 */
package com.dornezo.triplingo.domain.my_account

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.UpdatePasswordRequest
import com.dornezo.triplingo.data.user.model.UpdatePasswordResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class UpdatePasswordUseCase(private val userRepository: UserRepository) {

    fun execute(updatePassword: UpdatePasswordRequest): Observable<UpdatePasswordResponse> {
        // A new inner Resolver is created per call, and it reaches userRepository through the
        // outer instance.
        return Resolver().invoke(updatePassword)
    }

    private inner class Resolver : NetworkDataResolver<UpdatePasswordRequest, UpdatePasswordResponse>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<UpdatePasswordResponse> {
            // Errors are propagated as they are.
            return Observable.error(error)
        }

        override fun loadFromNetwork(params: UpdatePasswordRequest): Observable<UpdatePasswordResponse> {
            // The update runs lazily on subscription, and a thrown exception becomes the stream's
            // error.
            return Observable.fromCallable {
                val passwordResponse = userRepository.updatePassword(params)
                passwordResponse
            }
        }
    }
}
