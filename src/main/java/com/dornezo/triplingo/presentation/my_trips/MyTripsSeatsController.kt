/*
 * Builds the Epoxy models for a booking's seat summary. For each flight it first adds a header
 * model, then one row for each of that flight's seats. The header holds the route, the airline
 * name looked up by carrier code, and a logo URL. Each row shows the passenger, the seat and a
 * localized status label.
 */
package com.dornezo.triplingo.presentation.my_trips

import android.content.Context
import android.net.Uri
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.trips.model.invoice_response.SeatSummary
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.presentation.my_trips.model.MyTripDetailsSeatDisplayModel_
import com.dornezo.triplingo.presentation.my_trips.model.MyTripDetailsSeatsTripInfoDisplayModel_
import java.util.Locale

class MyTripsSeatsController(
    val context: Context,
    val seatSummary: SeatSummary,
    val getTranslationUseCase: GetTranslationUseCase,
) : EpoxyController() {

    override fun buildModels() {
        seatSummary.flights.forEach { flight ->
            val airline = DBHelper.getAirlineWithCode(flight.carrierCode)
            // Epoxy tells models apart across rebuilds by these ids: flightNumber for headers and
            // seatId for seat rows.
            MyTripDetailsSeatsTripInfoDisplayModel_()
                .id(flight.flightNumber)
                .title("${flight.departureAirport} to ${flight.arrivalAirport}")
                .airlineName(airline.name)
                .airlineLogoUri(
                    Uri.parse("https://images.travel-app.example/new/webui/carrierlogos/" + "${flight.carrierCode}.svg")
                        .toString()
                )
                .addTo(this)

            flight.seats.forEach { seat ->
                // Maps the seat booking status to its displayed label
                val status = when (seat.status?.lowercase(Locale.ROOT)) {
                    "success"          -> context.getString(R.string.confirmed)
                    "failed"           -> context.getString(R.string.unconfirmed)
                    "pending"          -> context.getString(R.string.pending)
                    "cancel_pending"   -> context.getString(R.string.pending)
                    "unknown"          -> context.getString(R.string.unconfirmed)
                    "cancelled"        -> context.getString(R.string.cancelled)
                    else               -> ""
                }
                MyTripDetailsSeatDisplayModel_()
                    .id(seat.seatId)
                    .passengerName("${seat.passengerFirstName} ${seat.passengerLastName}:")
                    .seat("${seat.seatRow}${seat.seatColumn}")
                    .status(status)
                    .addTo(this)
            }
        }
    }
}
