/*
 * Starts finalizing the cart by wrapping the cart repository's startFinalize call in an Observable
 * through a NetworkDataResolver subclass.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse

import io.reactivex.Observable

class StartFinalizeUseCase(private val cartRepository: CartRepository) {

    fun execute(): Observable<FinalizeCartResponse> {
        // The argument false is never read, because loadFromNetwork below ignores its params.
        return Resolver().invoke(false)
    }

    private inner class Resolver : NetworkDataResolver<Any, FinalizeCartResponse>() {

        /**
         * Network errors are re-emitted unchanged, so the subscriber sees the original throwable.
         */
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<FinalizeCartResponse> =
                Observable.error(error)

        /**
         * fromCallable defers the repository call until subscription and turns a thrown exception
         * into an error event.
         */
        override fun loadFromNetwork(params: Any): Observable<FinalizeCartResponse> =
                Observable.fromCallable { cartRepository.startFinalize() }
    }
}
