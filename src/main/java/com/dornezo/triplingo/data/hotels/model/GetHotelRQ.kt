/*
 * Request body for a single-hotel lookup; every field is optional, starts as null and is
 * serialized through Moshi.
 */
package com.dornezo.triplingo.data.hotels.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHotelRQ(
    var searchKey: String? = null,
    var checkInDate: String? = null,
    var checkOutDate: String? = null,
    var numberOfAdults: Int? = null,
    var propertyId: String? = null,
    var destination: String? = null
)
