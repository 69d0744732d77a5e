/*
 * Gets recent destinations through the UseCase base, which takes Unit as its parameter. It returns
 * the same RecentAirport type as GetRecentAirportsUseCase but calls a separate repository query.
 */
package com.dornezo.triplingo.domain.search

import com.dornezo.triplingo.data.search.RecentStuffRepository
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.domain.UseCase

class GetRecentDestinationsUseCase(private val recentStuffRepository: RecentStuffRepository) :
    UseCase<Unit, List<RecentAirport>>() {

    override fun execute(parameters: Unit): List<RecentAirport> {
        return recentStuffRepository.getRecentDestinations()
    }

}
