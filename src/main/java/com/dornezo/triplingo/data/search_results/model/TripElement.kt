/*
 * Holds an origin, destination and date-time string, all nullable and mutable.
 */
package com.dornezo.triplingo.data.search_results.model

import com.dornezo.triplingo.helpers.DateHelper
import java.util.Date

data class TripElement(
    var origin: String? = null,
    var destination: String? = null,
    var dateTime: String? = null
) {
    /**
     * Converts epoch milliseconds to text through DateHelper.
     */
    fun setDateTime(departureDate: Long) {
        dateTime = DateHelper.stringFromDate(Date(departureDate))
    }
}
