/*
 * Holds the analytics call for the flights filter screen.
 */
package com.dornezo.triplingo.presentation.search_results

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.helpers.AnalyticsHelper

class FlightsFiltersViewModel : ViewModel(), LifecycleObserver {
    /**
     * Sends the named "Filter Settings" event through AnalyticsHelper.
     */
    fun trackFilterSettings() {
        AnalyticsHelper.trackWithProps("Filter Settings")
    }
}
