/*
 * Implements the repository by passing each request straight to the remote data source and
 * returning its status string unchanged.
 */
package com.dornezo.triplingo.data.fare_alerts

import com.dornezo.triplingo.data.fare_alerts.model.CreateFareAlertRequest

class FareAlertsService(private val dataSource: FareAlertsRemoteDataSource) : FareAlertsRepository {

    override fun createFareAlert(createFareAlertRequest: CreateFareAlertRequest): String {
        return dataSource.createAlert(createFareAlertRequest)
    }

}
