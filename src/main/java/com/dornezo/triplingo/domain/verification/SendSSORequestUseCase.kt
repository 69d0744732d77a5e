/*
 * Sends an SSO request to the verification repository and publishes the returned String through
 * result. execute adds the resolver's Observable, converted to a LiveData result, as a source of
 * result. Network failures are re-emitted as errors instead of being replaced.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.SSORequest
import com.dornezo.triplingo.domain.MediatorUseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.shared.extensions.toLiveDataResult

import io.reactivex.Observable

class SendSSORequestUseCase(private val verificationRepository: VerificationRepository) : MediatorUseCase<SSORequest, String>() {

    override fun execute(ssoRequest: SSORequest) {
        val resolver = Resolver()
        // Each call adds a further source to result, and every value from it is reposted.
        result.addSource(resolver.invoke(ssoRequest).toLiveDataResult()) {
            result.postValue(it)
        }
    }

    private inner class Resolver : NetworkDataResolver<SSORequest, String>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<String> {
            return Observable.error(error)
        }

        override fun loadFromNetwork(ssoRequest: SSORequest): Observable<String> {
            // The repository call runs only on subscription, so its exceptions become Observable
            // errors.
            return Observable.fromCallable {
                verificationRepository.sendSSORequest(ssoRequest)
            }
        }
    }
}
