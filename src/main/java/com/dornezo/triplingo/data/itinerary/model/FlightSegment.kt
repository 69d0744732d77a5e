/*
 * Holds one flight leg of an itinerary, read from JSON by Moshi and Java-serializable.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter applies Kotlin defaults for absent keys, so a missing duration or
 * layoverDuration becomes 0. An absent non-null field without a default, such as departureTime,
 * makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class FlightSegment(
    val arrivalAirportCode: String,
    val arrivalTime: String,
    val availableSeatCount: Int,
    val cabin: String?,
    val carrierCode: String?,
    val connectionAirportChange: Boolean?,
    val departureAirportCode: String,
    val departureTime: String,
    val duration: Int = 0,
    val enrouteFollows: Boolean?,
    val equipmentChange: Boolean?,
    val equipmentCode: String?,
    val equipmentDescription: String?,
    val equipmentTurboprop: Boolean? = false,
    val flightNumber: String?,
    val isEnroute: Boolean?,
    val layoverDuration: Int = 0,
    val numberOfStops: Int,
    val overnight: Boolean,
    val shareCarrierDescription: String?,
    val shareCarrierCode: String?
) : Serializable
