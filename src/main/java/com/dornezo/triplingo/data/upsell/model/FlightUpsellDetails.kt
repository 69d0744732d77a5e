/*
 * Flight brand options and a search key; a missing brandDetails defaults to an empty list.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightUpsellDetails(
    val brandDetails: List<BrandDetail> = emptyList(),
    val searchKey: String?
)
