/*
 * Logs the user out through the user repository and wraps the response in an Observable using a
 * NetworkDataResolver subclass.
 */
package com.dornezo.triplingo.domain.my_account

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.LogoutResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class LogoutUseCase(private val userRepository: UserRepository) {
    fun execute(logout: Boolean): Observable<LogoutResponse> {
        return Resolver().invoke(logout)
    }

    private inner class Resolver : NetworkDataResolver<Boolean, LogoutResponse>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<LogoutResponse> {
            // There is no fallback here, and the error passes straight through.
            return Observable.error(error)
        }

        override fun loadFromNetwork(params: Boolean): Observable<LogoutResponse> {
            // The logout request runs only when the Observable is subscribed to, not when execute
            // is called.
            return Observable.fromCallable {
                userRepository.logout()
            }
        }
    }
}
