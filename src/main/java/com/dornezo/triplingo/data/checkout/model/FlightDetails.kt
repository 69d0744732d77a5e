/*
 * Flight product details for checkout, read and written as JSON through the Moshi adapter
 * generated for this class.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.itinerary.model.Itinerary

/**
 * Only origin and destination must be non-null; isDomestic defaults to false; alMorAmount and
 * suMorAmount come from ProductDetails, since this class has no body.
 */
@JsonClass(generateAdapter = true)
data class FlightDetails(
    val origin: String,
    val origin2: String?,
    val destination: String,
    val destination2: String?,
    val tripType: String?,
    val departureTime: String?,
    val arrivalTime: String?,
    val flightRule: ItineraryRule?,
    val isDomestic: Boolean = false,
    val atpcoFeesAndRestrictions: FeesAndRestrictions?,
    val allDetails: Itinerary?
) : ProductDetails()
