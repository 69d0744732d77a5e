package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Class representing a summary of seats.
 * @property totalPrice The total price for all seats
 * @property flights List of seat flights
 */
@JsonClass(generateAdapter = true)
class SeatSummary : Serializable {
    /**
     * These defaults survive only when the key is absent from the JSON, because a JSON null
     * throws.
     */
    var totalPrice: Float = 0f
    var flights: List<SeatFlight> = listOf()
}
