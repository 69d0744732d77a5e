/*
 * Holds the list of hotel search locations decoded from JSON, defaulting to empty when absent.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelSearchLocationsResponse(
    var locations: List<HotelSearchLocation> = listOf(),
)
