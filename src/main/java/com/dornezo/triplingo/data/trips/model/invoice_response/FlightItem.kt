/*
 * Holds one flight entry of an invoice response, read from JSON by a Moshi-generated adapter and
 * passable through Java serialization.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import java.io.Serializable

/**
 * Absent JSON keys take the Kotlin defaults: cancelled and success become false, total 0.0,
 * groupPaymentProgramId 0, and other nullable fields null.
 */
@JsonClass(generateAdapter = true)
data class FlightItem(
    val airlineLocator: String?,
    val airlineWebsite: String?,
    val arrivalTime: String?,
    val atpcoFeesAndRestrictions: AtpcoFeesAndRestrictions?,
    val cancelled: Boolean = false,
    val departureTime: String?,
    val destination: String?,
    val destination2: String?,
    val gdsID: String?,
    val groupPaymentProgramId: Int = 0,
    val isDomestic: Boolean?,
    val isOneWay: Boolean?,
    val itinerary: Itinerary?,
    val origin: String?,
    val origin2: String?,
    val suLocator: String?,
    val success: Boolean = false,
    val total: Double = 0.0,
    val travelType: String?,
    val ticketNumber: String? = null
) : Serializable
