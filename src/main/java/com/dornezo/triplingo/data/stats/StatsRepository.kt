/*
 * Declares six stats-reporting operations; every method returns Unit, so callers receive no result
 * from any of them.
 */
package com.dornezo.triplingo.data.stats

import com.dornezo.triplingo.data.search_results.model.RecordBasicEconomyRequest
import com.dornezo.triplingo.data.stats.model.LogPlacementViewRequest
import com.dornezo.triplingo.data.stats.model.RecordOpaqueClickRequest
import com.dornezo.triplingo.data.stats.model.RecordPageClickRequest

interface StatsRepository {

    fun logPlacementView(logPlacementViewRequest: LogPlacementViewRequest)

    fun recordBasicEconomy(recordBasicEconomyRequest: RecordBasicEconomyRequest)

    fun recordOpaqueClick(recordOpaqueClickRequest: RecordOpaqueClickRequest)

    fun recordPageClick(recordPageClickRequest: RecordPageClickRequest)

    /**
     * Takes a bare page name instead of a request object, unlike the click methods.
     */
    fun recordPageView(pageName: String)

    /**
     * pageSource is the extra input the verification variant carries.
     */
    fun recordPageViewForVerification(pageName: String, pageSource: String)
}
