/*
 * Checks a password-reset hash and emits a single String. That String is the result of looking the
 * user up by hash when validation returns no messages, and otherwise the first validation message.
 * Errors from either repository call pass through unchanged.
 */
package com.dornezo.triplingo.domain.signin

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import io.reactivex.Observable

class ValidatePasswordResetHashUseCase(private val userRepository: UserRepository) {

    fun execute(hash: String): Observable<String> {
        return Resolver().invoke(hash)
    }

    private inner class Resolver : NetworkDataResolver<String, String>() {
        override fun loadFromNetwork(params: String): Observable<String> {
            return Observable.fromCallable {
                val response = userRepository.validatePasswordResetRequest(params)
                // getUserByHash is called only when the messages list is empty, so a second
                // request is made only for a hash that passed validation. When there are several
                // messages, only the first is emitted.
                if (response.messages.isEmpty()) userRepository.getUserByHash(params)
                else response.messages.first()
            }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<String> {
            return Observable.error(error)
        }
    }
}
