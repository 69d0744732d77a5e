/*
 * Search request carrying the query text and a result cap, which defaults to 10.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SearchLocationsRequest(
    var query: String,
    var max: Int = 10
)
