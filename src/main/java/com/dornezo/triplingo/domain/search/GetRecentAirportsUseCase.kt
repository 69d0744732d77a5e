/*
 * Gets the recent airports list from RecentStuffRepository through the UseCase base, which takes
 * Unit as its parameter. The list is returned as the repository gives it, with no filtering or
 * sorting here.
 */
package com.dornezo.triplingo.domain.search

import com.dornezo.triplingo.data.search.RecentStuffRepository
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.domain.UseCase

class GetRecentAirportsUseCase(private val recentStuffRepository: RecentStuffRepository) :
    UseCase<Unit, List<RecentAirport>>() {

    override fun execute(parameters: Unit): List<RecentAirport> {
        return recentStuffRepository.getRecentAirports()
    }

}
