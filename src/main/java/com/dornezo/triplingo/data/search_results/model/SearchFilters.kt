/*
 * Holds a flight search's filter choices as one mutable, Java-serializable value:
 * traveler-category flags, per-leg time lists with upper and lower bounds, a stop count that
 * defaults to 3, cabin-class flags, and airport and airline lists. Nullable fields stay null until
 * they are set.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class SearchFilters(
    var isStudent: Boolean = false,
    var isFaculty: Boolean = false,
    var isYouth: Boolean = false,
    var isAdult: Boolean = false,
    var originDepartureValues: List<Long>? = null,
    var destinationArrivalValues: List<Long>? = null,
    var destinationDepartureValues: List<Long>? = null,
    var originArrivalValues: List<Long>? = null,
    var originDepartureUpper: Long? = null,
    var originDepartureLower: Long? = null,
    var destinationArrivalUpper: Long? = null,
    var destinationArrivalLower: Long? = null,
    var destinationDepartureUpper: Long? = null,
    var destinationDepartureLower: Long? = null,
    var originArrivalUpper: Long? = null,
    var originArrivalLower: Long? = null,
    var stops: Int = 3,
    var first: Boolean = false,
    var business: Boolean = false,
    var premiumEconomy: Boolean = false,
    var mixed: Boolean = false,
    var economy: Boolean = false,
    var basicEconomy: Boolean = false,
    var economyMixed: Boolean = false,
    var airports: List<AirportFilter>? = null,
    var airlines: List<String>? = null
) : Serializable
