/*
 * Gathers figures for a whole set of search results: count, index and limit values, a count and
 * cheapest entry for each stop category, eligibility and departure/arrival range lists, three
 * highlighted itineraries and cheapest entries by airport.
 */
package com.dornezo.triplingo.data.search_results.model

import com.dornezo.triplingo.data.itinerary.model.AlternativeItinerary
import com.dornezo.triplingo.rest.search_hotels.ResultsInfo
import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built: lists start empty and object
 * references start null. Java serialization of this object also requires each non-null referenced
 * object to be serializable.
 */
data class SummaryInfo(
    var count: Int = 0,
    var index: Int = 0,
    var limit: Int = 0,
    var nonStopCount: Int = 0,
    var cheapestNonStop: CheapestNonStop? = null,
    var oneStopCount: Int = 0,
    var cheapestOneStop: CheapestOneStop? = null,
    var twoPlusStopCount: Int = 0,
    var cheapestTwoPlusStop: CheapestTwoPlusStop? = null,
    var eligibilitySummaries: List<EligibilitySummary> = listOf(),
    var departureArrivalRanges: List<DepartureArrivalRange> = listOf(),
    var cheapestItinerary: AlternativeItinerary? = null,
    var fastestItinerary: AlternativeItinerary? = null,
    var recommendedItinerary: AlternativeItinerary? = null,
    var cheapestByAirportInCities: List<CheapestByAirportInCity> = listOf(),
    var resultsInfo: ResultsInfo? = null
) : Serializable
