/*
 * Wraps the repository's finalize check in a Single, so the call runs only on subscription and
 * again on each one.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse
import io.reactivex.Single

class CheckFinalizeUseCase(
    private val cartRepository: CartRepository
) {
    fun execute(): Single<FinalizeCartResponse> {
        return Single.fromCallable { cartRepository.checkFinalize() }
    }
}
