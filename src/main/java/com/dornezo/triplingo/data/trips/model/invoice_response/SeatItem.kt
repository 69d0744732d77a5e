/*
 * Mutable, serializable seat line whose text fields default to empty strings instead of null and
 * whose row and price default to zero, so readers get a non-null value for every property.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SeatItem: Serializable {
    var seatRow: Long = 0
    var totalPrice: Float = 0f
    var provider: String = ""
    var seatID: String = ""
    var passengerFirstName: String = ""
    var passengerLastName: String = ""
    var seatColumn: String = ""
    var carrierCode: String = ""
    var flightNumber: String = ""
    var status: String = ""
    var tripID: String = ""
    var tripAccessToken: String = ""
    var searchID: String = ""
}
