/*
 * Requests a magic link for a ResetRequest and returns the reply as an Observable, logging two
 * analytics events along the way. execute records "MagicLinkRequested" and hands the request to a
 * fresh inner Resolver. Its loadFromNetwork records "MagicLinkSent" and wraps
 * userRepository.requestMagicLink. Failures are re-emitted unchanged.
 */
package com.dornezo.triplingo.domain.signin

import android.os.Bundle
import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.model.ResetRequest
import com.dornezo.triplingo.data.user.model.ResetResponse
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.helpers.AnalyticsHelper
import io.reactivex.Observable

class RequestMagicLinkUseCase(private val userRepository: UserRepository) {

    fun execute(requestLink: ResetRequest): Observable<ResetResponse> {
        AnalyticsHelper.trackFirebaseEvent("MagicLinkRequested", Bundle.EMPTY)
        return Resolver().invoke(requestLink)
    }

    private inner class Resolver : NetworkDataResolver<ResetRequest, ResetResponse>() {
        override fun loadFromNetwork(params: ResetRequest): Observable<ResetResponse> {
            // This event is logged when the Observable is built, before requestMagicLink runs, so
            // it is recorded even if that call later fails.
            AnalyticsHelper.trackFirebaseEvent("MagicLinkSent", Bundle.EMPTY)
            return Observable.fromCallable { userRepository.requestMagicLink(params) }
        }

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<ResetResponse> {
            return Observable.error(error)
        }
    }
}
