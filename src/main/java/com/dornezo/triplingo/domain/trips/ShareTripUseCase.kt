package com.dornezo.triplingo.domain.trips

import com.dornezo.triplingo.data.trips.TripsRepository
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import io.reactivex.Observable

class ShareTripUseCase(private val tripsRepository: TripsRepository) :
    UseCase<SendConfirmationEmailRequest, SendConfirmationEmailResponse?>() {

    override fun execute(sendConfirmationEmailRequest: SendConfirmationEmailRequest): SendConfirmationEmailResponse? {
        // Blocks the calling thread until the resolver completes, then returns its last emitted
        // value, or null when nothing was emitted.
        return Resolver().invoke(sendConfirmationEmailRequest).blockingIterable().lastOrNull()
    }

    private inner class Resolver : NetworkDataResolver<SendConfirmationEmailRequest, SendConfirmationEmailResponse?>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<SendConfirmationEmailResponse?> {
            return Observable.empty()
        }

        override fun loadFromNetwork(params: SendConfirmationEmailRequest): Observable<SendConfirmationEmailResponse?> {
            // The repository call runs only once execute subscribes, and a thrown exception
            // is emitted as onError.
            return Observable.fromCallable { tripsRepository.shareTrip(params) }
        }
    }
}
