/*
 * Records a chosen SearchLocation as a recent airport. The isDestination flag is passed unchanged
 * to the repository together with the location.
 */
package com.dornezo.triplingo.domain.search

import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.RecentStuffRepository

class SaveRecentAirportUseCase(private val recentStuffRepository: RecentStuffRepository) {

    fun execute(searchLocation: SearchLocation, isDestination: Boolean) {
        recentStuffRepository.saveRecentAirport(searchLocation, isDestination)
    }

}
