/*
 * Mutable, serializable flight with nullable route and carrier fields and a seats list that
 * defaults to empty rather than null.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SeatFlight: Serializable {
    var arrivalAirport: String? = null
    var carrierCode: String? = null
    var departureAirport: String? = null
    var flightNumber: String? = null
    var seats: List<Seat> = listOf()
}
