/*
 * Mutable, serializable seat record holding row, column, price, passenger, trip and provider
 * fields; seatRow and totalPrice default to zero and every other field to null.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Seat: Serializable {
    var seatRow: Long = 0
    var searchId: String? = null
    var tripId: String? = null
    var provider: String? = null
    var passengerFirstName: String? = null
    var passengerLastName: String? = null
    var seatColumn: String? = null
    var status: String? = null
    var totalPrice: Float = 0f
    var seatId: String? = null
}
