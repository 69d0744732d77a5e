/*
 * Passes a placement-view log request unchanged to the stats repository and returns nothing to the
 * caller.
 */
package com.dornezo.triplingo.domain.stats

import com.dornezo.triplingo.data.stats.StatsRepository
import com.dornezo.triplingo.data.stats.model.LogPlacementViewRequest

class LogPlacementViewUseCase(
    private val statsRepository: StatsRepository
) {

    fun execute(logPlacementViewRequest: LogPlacementViewRequest) {
        statsRepository.logPlacementView(logPlacementViewRequest)
    }
}
