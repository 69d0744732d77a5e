/*
 * Sends a fare alert creation request through a network-only resolver and blocks until its last
 * emission, returning the repository's string result or "UNSUCCESSFUL" when the network load
 * fails.
 */
package com.dornezo.triplingo.domain.fare_alerts

import com.dornezo.triplingo.data.fare_alerts.FareAlertsRepository
import com.dornezo.triplingo.data.fare_alerts.model.CreateFareAlertRequest
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class CreateFareAlertUseCase(
    private val fareAlertsRepository: FareAlertsRepository,
) : UseCase<CreateFareAlertRequest, String>() {

    override fun execute(parameters: CreateFareAlertRequest): String {
        return Resolver().invoke(parameters).blockingLast()
    }

    inner class Resolver : NetworkDataResolver<CreateFareAlertRequest, String>() {
        /**
         * Turns any network error into the fixed "UNSUCCESSFUL" value, so callers compare the
         * string instead of handling the throwable.
         */
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<String> {
            return Observable.just("UNSUCCESSFUL")
        }

        override fun loadFromNetwork(params: CreateFareAlertRequest): Observable<String> =
            Observable.fromCallable {
                fareAlertsRepository.createFareAlert(params)
            }
    }
}
