/*
 * Sends payment billing info to the cart repository and returns an Observable of the success flag.
 * A second overload first saves the payment token, summary and billing state to preferences. Both
 * overloads reach the network through the same private resolver, so they share its error handling.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.data.checkout.model.payment.StorePaymentBillingInfoRequest
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class StorePaymentBillingInfoUseCase(private val cartRepository: CartRepository,
                                     private val preferencesRepository: PreferencesRepository) {

    fun execute(storePaymentBillingInfoRequest: StorePaymentBillingInfoRequest): Observable<Boolean> {
        // The repository call in loadFromNetwork is wrapped in fromCallable, so it runs only when
        // something subscribes to that Observable.
        return Resolver().invoke(storePaymentBillingInfoRequest)
    }

    /**
     * Preferences are written before the request is handed on, so the stored token and summary
     * remain even if the network call later fails or nobody subscribes.
     */
    fun execute(token: String,
                summary: PaymentSummary,
                storePaymentBillingInfoRequest: StorePaymentBillingInfoRequest)
            : Observable<Boolean> {

        preferencesRepository.paymentToken = token
        preferencesRepository.paymentSummary = summary
        // The billing state from the summary is also stored as the state of residence.
        preferencesRepository.stateOfResidence = summary.billingState

        return execute(storePaymentBillingInfoRequest)
    }

    private inner class Resolver : NetworkDataResolver<StorePaymentBillingInfoRequest, Boolean>() {

        /**
         * Failures are passed on as error events unchanged, and no fallback value is emitted.
         */
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<Boolean> =
                Observable.error(error)

        override fun loadFromNetwork(params: StorePaymentBillingInfoRequest): Observable<Boolean> =
                Observable.fromCallable { cartRepository.storePaymentBillingInfo(params) }
    }
}
