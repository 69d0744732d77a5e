/*
 * Serializable, mutable holder of a departure city and an arrival city, each with low and high
 * time strings; every field defaults to null.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class DepartureArrivalRange(
    var departureCity: String? = null,
    var departureTimeLow: String? = null,
    var departureTimeHigh: String? = null,
    var arrivalCity: String? = null,
    var arrivalTimeLow: String? = null,
    var arrivalTimeHigh: String? = null
) : Serializable
