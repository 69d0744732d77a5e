/*
 * Implements StatsRepository by forwarding every call unchanged to a StatsRemoteDataSource, adding
 * no logic of its own. Because the data source runs requests synchronously and catches any
 * Exception, each method here blocks its caller and returns normally even when the request fails.
 * Not to be confused with the nested StatsRemoteDataSource.StatsService Retrofit interface of the
 * same simple name.
 */
package com.dornezo.triplingo.data.stats

import com.dornezo.triplingo.data.search_results.model.RecordBasicEconomyRequest
import com.dornezo.triplingo.data.stats.model.LogPlacementViewRequest
import com.dornezo.triplingo.data.stats.model.RecordOpaqueClickRequest
import com.dornezo.triplingo.data.stats.model.RecordPageClickRequest

class StatsService(private val remoteDataSource: StatsRemoteDataSource): StatsRepository {

    override fun logPlacementView(logPlacementViewRequest: LogPlacementViewRequest) {
        remoteDataSource.logPlacementView(logPlacementViewRequest)
    }

    override fun recordBasicEconomy(recordBasicEconomyRequest: RecordBasicEconomyRequest) {
        remoteDataSource.recordBasicEconomy(recordBasicEconomyRequest)
    }

    override fun recordOpaqueClick(recordOpaqueClickRequest: RecordOpaqueClickRequest) {
        remoteDataSource.recordOpaqueClick(recordOpaqueClickRequest)
    }

    override fun recordPageClick(recordPageClickRequest: RecordPageClickRequest) {
        remoteDataSource.recordPageClick(recordPageClickRequest)
    }

    override fun recordPageView(pageName: String) {
        remoteDataSource.recordPageView(pageName)
    }

    override fun recordPageViewForVerification(pageName: String, pageSource: String) {
        remoteDataSource.recordPageViewForVerification(pageName, pageSource)
    }
}
