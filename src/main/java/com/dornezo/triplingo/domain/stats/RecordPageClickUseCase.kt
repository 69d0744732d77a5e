/*
 * Builds a page-click request from a page name plus optional context and parameter fields and
 * sends it to the stats repository.
 */
package com.dornezo.triplingo.domain.stats

import com.dornezo.triplingo.data.stats.StatsRepository
import com.dornezo.triplingo.data.stats.model.RecordPageClickRequest

class RecordPageClickUseCase(
    private val statsRepository: StatsRepository,
) {

    /**
     * Every argument except page defaults to null, so execute("home", parameter4 = 2) sends nulls
     * for the context and the first three parameters.
     */
    fun execute(
        page: String,
        context: String? = null,
        parameter1: String? = null,
        parameter2: String? = null,
        parameter3: String? = null,
        parameter4: Int? = null
    ) {
        statsRepository.recordPageClick(
            RecordPageClickRequest(
                page = page,
                context = context,
                parameter1 = parameter1,
                parameter2 = parameter2,
                parameter3 = parameter3,
                parameter4 = parameter4
            )
        )
    }
}
