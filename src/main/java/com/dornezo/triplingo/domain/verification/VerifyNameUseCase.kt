/*
 * Checks a name through the verification repository and publishes the outcome on the use case's
 * shared result. execute builds an Observable with the inner Resolver, turns it into LiveData with
 * toLiveDataResult, and adds that as a source of result so each emission is posted on.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.VerifyNameRequest
import com.dornezo.triplingo.domain.MediatorUseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.shared.extensions.toLiveDataResult
import io.reactivex.Observable

class VerifyNameUseCase(private val verificationRepository: VerificationRepository) :
    MediatorUseCase<VerifyNameRequest, Boolean>() {

    override fun execute(verifyNameRequest: VerifyNameRequest) {
        // Each call to execute attaches one more source to result rather than replacing the
        // earlier one, and postValue lets emissions arrive from any thread.
        result.addSource(Resolver().invoke(verifyNameRequest).toLiveDataResult()) { response ->
            result.postValue(response)
        }
    }

    private inner class Resolver : NetworkDataResolver<VerifyNameRequest, Boolean>() {

        override fun loadFromNetwork(verifyNameRequest: VerifyNameRequest): Observable<Boolean> {
            // fromCallable waits until subscription to make the repository call and turns any
            // exception thrown there into an error emission.
            return Observable.fromCallable {
                verificationRepository.verifyName(verifyNameRequest)
            }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<Boolean> {
            // The failure is passed on unchanged, so no fallback value is ever produced.
            return Observable.error(error)
        }
    }
}
