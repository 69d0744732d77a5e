package com.dornezo.triplingo.domain.flight_details

import com.dornezo.triplingo.data.search_results.model.RecordBasicEconomyRequest
import com.dornezo.triplingo.data.stats.StatsRepository

/**
 * Uses the [StatsRepository] to record a basic economy popup event.
 */
class RecordBasicEconomyPopupUseCase(
        private val statsRepository: StatsRepository
) {

    /**
     * Forwards the request unchanged and returns nothing, so callers get no sign that the event
     * was recorded.
     */
    fun execute(
            recordBasicEconomyRequest: RecordBasicEconomyRequest
    ) {
        statsRepository.recordBasicEconomy(recordBasicEconomyRequest)
    }
}
