/*
 * Shows the fare alert dialog for a search result when the view model reports it as enabled,
 * reading that flag only once.
 */
package com.dornezo.triplingo.presentation.search_results

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse
import com.dornezo.triplingo.presentation.fare_alerts.FareAlertDialogFragment
import com.dornezo.triplingo.shared.extensions.observeOnce

internal fun SearchResultsActivity.observeFareAlertDialog(flightSearchResponse: FlightSearchResponse) {
    viewModel.isFareAlertDialogEnabled().observeOnce {
        if (it.toBoolean()) {
            try {
                // Committing a dialog after state is saved throws, so in that case nothing is
                // shown and the flag is left on for a later attempt.
                if (!supportFragmentManager.isStateSaved) {
                    // Cleared before the dialog opens, so the same dialog is not offered again.
                    viewModel.setFareAlertShouldShow(false)
                    val searchHelper = viewModel.searchHelper!!
                    // A missing summary or cheapest itinerary gives a price of 0.
                    val flightPrice: Float = flightSearchResponse.summaryInfo?.cheapestItinerary?.price ?: 0f
                    FareAlertDialogFragment.newInstance(searchHelper, flightPrice).show(supportFragmentManager, "fareAlertDialogFragment")
                }
            } catch (e: Exception) {
                // Any failure while showing is sent to Crashlytics instead of crashing the screen.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
