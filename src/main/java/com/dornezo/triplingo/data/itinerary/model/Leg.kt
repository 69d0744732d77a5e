/*
 * Holds one flight leg of an itinerary as an immutable value that Moshi parses from JSON and that
 * can be Java-serialized.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter fills absent keys with the Kotlin defaults, giving empty airports and
 * zero counts. Nullable fields without defaults become null. Missing arrivalTime or departureTime
 * fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Leg(
    val arrivalAirport: String = "",
    val arrivalTime: String,
    val availableSeatCount: Int = 0,
    val baggageInfo: BaggageInfo?,
    val cabin: String?,
    val cabinMajority: String?,
    val carrierCode: String?,
    val departureAirport: String = "",
    val departureTime: String,
    val displayCarrierCode: String?,
    val displayCarrierDescription: String?,
    val duration: Int = 0,
    val earlyFlight: Boolean?,
    val flightSegments: List<FlightSegment>?,
    val guaranteedTicketing: Boolean?,
    val interline: Boolean?,
    val layoverDuration: Int?,
    val numberOfStops: Int?,
    val scheduleId: String?,
    val validatingCarrierCode: String?,
    val whiteLabelType: String?,
    val departureAirportCode: String?,
    val departureTimeOfDay: String?,
    val arrivalAirportCode: String?,
    val arrivalTimeOfDay: String?,
    val arrivalDayDifference: Int = 0,
) : Serializable
