/*
 * Request body for the active-trips call, carrying one required userId.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetActiveTripsRequest(var userId: String)
