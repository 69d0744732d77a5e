/*
 * Loads a user's active trips synchronously, blocking for the resolver's last emission and pairing
 * the list with a flag telling whether it came from the network; on network failure the list is
 * empty and the flag false.
 */
package com.dornezo.triplingo.domain.trips

import com.dornezo.triplingo.data.trips.TripsRepository
import com.dornezo.triplingo.data.trips.model.TripOrHotel
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import io.reactivex.Observable

class GetActiveTripsUseCase(private val tripsRepository: TripsRepository) :
    UseCase<String, Pair<Boolean, List<TripOrHotel>>>() {

    private var onlineResults = true

    override fun execute(userId: String): Pair<Boolean, List<TripOrHotel>> {
        val observable = Resolver().invoke(userId)
        // The map lambda reads onlineResults at emission, after the resolver override has set it,
        // so the pair matches the path taken.
        return observable.map { Pair(onlineResults, it) }.blockingLast()
    }

    private inner class Resolver : NetworkDataResolver<String, List<TripOrHotel>>() {
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<List<TripOrHotel>> {
            onlineResults = false
            return Observable.just(emptyList())
        }

        override fun loadFromNetwork(params: String): Observable<List<TripOrHotel>> {
            onlineResults = true
            return Observable.fromCallable { tripsRepository.getActiveTrips(params) }
        }
    }
}
