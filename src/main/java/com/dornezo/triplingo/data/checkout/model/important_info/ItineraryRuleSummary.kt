/*
 * Holds an optional list of flight rules, empty by default.
 */
package com.dornezo.triplingo.data.checkout.model.important_info

data class ItineraryRuleSummary(
    var rule: List<FlightRule>? = emptyList()
)
