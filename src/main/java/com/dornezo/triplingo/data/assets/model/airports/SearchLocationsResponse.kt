/*
 * Wraps the list of search locations read from JSON, which is empty when the key is absent.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchLocationsResponse(
    var searchLocations: List<SearchLocation> = emptyList()
)
