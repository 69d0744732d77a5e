/*
 * Carries one flight search result; every property is mutable and has a default, so an instance
 * can be built empty and filled in later.
 */
package com.dornezo.triplingo.data.search_results.model

import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.checkout.model.Message

import java.io.Serializable

/**
 * Lists start empty rather than null; only opaqueGroups is also declared nullable.
 */
data class FlightSearchResponse(
    var isProvidersAreLow: Boolean = false,
    var airlines: List<AirlineSummary> = emptyList(),
    var summaryInfo: SummaryInfo? = null,
    var itineraries: List<Itinerary> = emptyList(),
    var searchKey: String? = null,
    var authenticated: Boolean? = null,
    var expiration: Int? = null,
    var lowFares: List<LowFare> = emptyList(),
    var searchStatus: String? = null,
    var messages: List<Message> = emptyList(),
    var opaqueGroups: List<OpaqueGroup>? = emptyList()
): Serializable
