/*
 * Abstracts fare-alert creation behind one call that returns a status string.
 */
package com.dornezo.triplingo.data.fare_alerts

import com.dornezo.triplingo.data.fare_alerts.model.CreateFareAlertRequest

interface FareAlertsRepository {

    fun createFareAlert(createFareAlertRequest: CreateFareAlertRequest): String

}
