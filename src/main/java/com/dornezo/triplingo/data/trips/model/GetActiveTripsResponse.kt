/*
 * Response body for active trips; trips starts as an empty list.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class GetActiveTripsResponse : Serializable {
    var trips: List<TripOrHotel> = ArrayList()
}
