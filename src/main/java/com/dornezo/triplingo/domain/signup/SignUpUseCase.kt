/*
 * Registers a new user through the user repository and returns the outcome as an Observable
 * instead of blocking. The private resolver defers the sign-up call until subscription, and its
 * failure override passes the original error back as an error stream.
 */
package com.dornezo.triplingo.domain.signup

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.RegisterUser
import com.dornezo.triplingo.data.user.model.RegisterUserResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class SignUpUseCase(
    private val userRepository: UserRepository
) {
    fun execute(signUpUser: RegisterUser): Observable<RegisterUserResponse> {
        // Nothing runs here until someone subscribes; the caller chooses the threads.
        return Resolver().invoke(signUpUser)
    }

    private inner class Resolver : NetworkDataResolver<RegisterUser, RegisterUserResponse>() {
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<RegisterUserResponse> =
            Observable.error(error)

        override fun loadFromNetwork(params: RegisterUser): Observable<RegisterUserResponse> =
            Observable.fromCallable { userRepository.signUp(params) }
    }
}
