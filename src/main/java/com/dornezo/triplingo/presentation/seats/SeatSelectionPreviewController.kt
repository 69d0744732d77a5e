/*
 * Builds one Epoxy row per flight segment of the itinerary, showing the route, the airline and any
 * seats already in the cart for that segment. Segments are walked leg by leg in order, and a
 * running counter pairs each one with the cart flight at the same position, so cart flights must
 * follow the same order as the segments. Row taps are forwarded to the listener.
 */
package com.dornezo.triplingo.presentation.seats

import android.content.Context
import android.net.Uri
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.Item
import com.dornezo.triplingo.data.checkout.model.SeatsDetails
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.trips.model.invoice_response.SeatFlight
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.presentation.seats.model.SeatSelectionSegmentDisplayModel_

class SeatSelectionPreviewController(
    val context: Context,
    val itinerary: Itinerary,
    val listener: SeatsSegmentOnClickListener,
    val seatsInCart: Item?,
    val shouldShowSeatmapFirst: Boolean
) : EpoxyController() {

    interface SeatsSegmentOnClickListener {
        fun segmentOnClickListener(index: Int)
    }

    override fun buildModels() {
        var index = 0
        // This is null when there is no cart item or its details are not SeatsDetails, and then
        // every segment shows the placeholder text.
        val flights:List<SeatFlight>? = (seatsInCart?.details as? SeatsDetails)?.allDetails?.flights

        itinerary.legs.forEach { leg ->
            leg.flightSegments.orEmpty().forEach { segment ->
                val airline = DBHelper.getAirlineWithCode(segment.carrierCode)
                val departureCity = DBHelper.getAirportWithCode(segment.departureAirportCode)?.cityName
                val arrivalCity = DBHelper.getAirportWithCode(segment.arrivalAirportCode)?.cityName
                val routeText = "$departureCity to $arrivalCity"
                // An index past the end of the cart list throws, and that is caught as null, so
                // the extra segments show as unpicked instead of crashing.
                val flight = try {
                    flights?.get(index)
                } catch (e: Exception) {
                    null
                }
                val allSeats = StringBuilder()
                // Each seat is appended column then row, so two seats with columns A and B in row
                // 12 give "A12, B12".
                flight?.seats?.forEachIndexed { jndex, seat ->
                    if (jndex != 0) {
                        allSeats.append(", ")
                    }
                    allSeats.append(seat.seatColumn)
                    allSeats.append(seat.seatRow)
                }
                // The checkmark is decided before the placeholder is appended, because after that
                // the builder is never blank.
                val shouldShowCheckMark = allSeats.isNotBlank()
                if (allSeats.isBlank()) {
                    if (shouldShowSeatmapFirst) {
                        // Seats were not selected or are not selectable for this segment.
                        allSeats.append(context.getString(R.string.seats_not_selected_or_are_not_selectable))
                    } else {
                        allSeats.append(context.getString(R.string.not_picked))
                    }
                }
                SeatSelectionSegmentDisplayModel_()
                    .id(segment.flightNumber)
                    .title(routeText)
                    .airlineName(airline.name)
                    .airlineLogoUri(
                        Uri.parse("https://images.travelapp.example/new/webui/carrierlogos/${segment.carrierCode}.svg").toString()
                    )
                    .selectedSeats(allSeats.toString())
                    .showCheckmark(shouldShowCheckMark)
                    .showEditButtons(shouldShowSeatmapFirst)
                    .clickListener { _, _, _, clickedIndex -> listener.segmentOnClickListener(clickedIndex) }
                    .addTo(this)
                // The counter advances once per segment across all legs, which keeps it aligned
                // with the flat order of the cart flights.
                index++
            }
        }
    }
}
