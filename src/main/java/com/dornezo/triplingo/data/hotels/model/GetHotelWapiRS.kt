/*
 * Reply to a single-hotel lookup, carrying the property details and the search key, both nullable.
 */
package com.dornezo.triplingo.data.hotels.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi

@JsonClass(generateAdapter = true)
data class GetHotelWapiRS(
    var hapiProperty: PropertyWapi? = null,
    var searchKey: String? = null
)
