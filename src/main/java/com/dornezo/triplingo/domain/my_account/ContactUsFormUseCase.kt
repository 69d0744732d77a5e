/*
 * Sends a contact-us form through the user repository and exposes the result as an Observable.
 * execute builds a fresh Resolver for each call and hands the request to the NetworkDataResolver
 * base, which this class supplies with the network load and the failure handling.
 */
package com.dornezo.triplingo.domain.my_account

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.ContactUsFormRequest
import com.dornezo.triplingo.data.user.model.LogoutResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class ContactUsFormUseCase(
        private val userRepository: UserRepository) {

    fun execute(contactUsFormRequest: ContactUsFormRequest): Observable<LogoutResponse> {
        return Resolver().invoke(contactUsFormRequest)
    }

    private inner class Resolver : NetworkDataResolver<ContactUsFormRequest, LogoutResponse>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<LogoutResponse> {
            // Re-emits the failure unchanged, so subscribers see the original error rather than a
            // fallback value.
            return Observable.error(error)
        }

        override fun loadFromNetwork(params: ContactUsFormRequest): Observable<LogoutResponse> {
            // fromCallable defers the repository call until subscription, and an exception thrown
            // there arrives as onError.
            return Observable.fromCallable {
                userRepository.sendContactForm(params)
            }
        }
    }
}
