/*
 * Records page views through the stats repository, either by page name alone or, for verification,
 * together with a page source.
 */
package com.dornezo.triplingo.domain.stats

import com.dornezo.triplingo.data.stats.StatsRepository

class RecordPageViewUseCase(
    private val statsRepository: StatsRepository
){

    fun execute(pageName: String) {
        statsRepository.recordPageView(pageName)
    }

    fun executeForVerification(pageName: String, pageSource: String) {
        statsRepository.recordPageViewForVerification(pageName = pageName, pageSource = pageSource)
    }
}
