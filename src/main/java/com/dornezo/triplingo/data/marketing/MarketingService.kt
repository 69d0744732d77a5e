/*
 * Implements MarketingRepository by handing each call unchanged to MarketingRemoteDataSource.
 */
package com.dornezo.triplingo.data.marketing

class MarketingService (private val remoteDataSource: MarketingRemoteDataSource) : MarketingRepository {

    override fun sendBrazeId(deviceId: String) {
        remoteDataSource.sendBrazeId(deviceId)
    }

}
