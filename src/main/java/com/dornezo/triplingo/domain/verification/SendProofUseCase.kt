/*
 * Sends a proof to the verification repository through a network resolver and returns the outcome
 * as LiveData. The repository's Flowable of responses is itself the emitted value, so callers get
 * a result wrapping a stream they must still subscribe to.
 */
package com.dornezo.triplingo.domain.verification

import androidx.lifecycle.LiveData

import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.SendProofRequest
import com.dornezo.triplingo.data.verification.model.SendProofResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.shared.extensions.toLiveDataResult
import com.dornezo.triplingo.shared.livedata.Result

import io.reactivex.Flowable
import io.reactivex.Observable

class SendProofUseCase(private val verificationRepository: VerificationRepository) {

    /**
     * A new Resolver and LiveData are made per call; no mediator is involved, so the caller
     * observes the returned LiveData directly.
     */
    fun execute(sendProofRequest: SendProofRequest): LiveData<Result<Flowable<SendProofResponse>>> {
        return Resolver().invoke(sendProofRequest).toLiveDataResult()
    }

    private inner class Resolver : NetworkDataResolver<SendProofRequest, Flowable<SendProofResponse>>() {

        /**
         * Network failures pass through as errors with no fallback data.
         */
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<Flowable<SendProofResponse>> {
            return Observable.error(error)
        }

        override fun loadFromNetwork(sendProofRequest: SendProofRequest): Observable<Flowable<SendProofResponse>> {
            return Observable.fromCallable {
                verificationRepository.sendProof(sendProofRequest)
            }
        }
    }
}
