/*
 * Builds the flight-details list for one itinerary as Epoxy cell models, added in the order they
 * appear on screen. A trip-level warning may come first. Then each leg is walked in turn, and each
 * of its flight segments adds four things: a departure airport cell, an info cell, an arrival
 * airport cell and, when there is a layover, a layover cell. Airport and airline names come from
 * DBHelper lookups. A local flag passes a segment's layover state on to the next segment's
 * departure cell, and a separator goes between legs.
 */
package com.dornezo.triplingo.presentation.flight_details

import android.content.Context
import android.net.Uri
import com.airbnb.epoxy.AsyncEpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.flight_details.model.FlightDetailsAirportChangeCellDisplayModel_
import com.dornezo.triplingo.presentation.flight_details.model.FlightDetailsAirportDateCellDisplayModel_
import com.dornezo.triplingo.presentation.flight_details.model.FlightDetailsInfoCellDisplayModel_
import com.dornezo.triplingo.presentation.flight_details.model.FlightDetailsLayoverCellDisplayModel_
import com.dornezo.triplingo.presentation.flight_details.model.FlightDetailsSeparatorCellDisplayModel_
import ui.SpannableUtils
import ui.ViewHelper.formatDuration
import java.util.Calendar

class FlightDetailsController(val context: Context, val itinerary: Itinerary) : AsyncEpoxyController() {
    override fun buildModels() {
        //add different origin/destination warning
        if (itinerary.differentOrigDest && itinerary.legs.size > 1) {
            FlightDetailsAirportChangeCellDisplayModel_()
                .id("differentOrigDest")
                .airportChangeMessage(context.getString(
                    R.string.different_return_airport_message,
                    itinerary.legs.first().departureAirport,
                    itinerary.legs.last().arrivalAirport
                ))
                .addTo(this)
        }

        for ((legIndex, leg) in itinerary.legs.withIndex()) {
            //add airport change warning cell if applicable
            val prevLeg = itinerary.legs.getOrNull(legIndex - 1)
            // Because legIndex must be above zero, a one-leg itinerary is never the last leg and
            // gets the depart label. With two legs, index 1 is last and gets the return label.
            val isLastLeg = legIndex > 0 && legIndex == itinerary.legs.size - 1
            // At index 0 prevLeg is null, so no message appears there. After that, the message is
            // added before every leg whenever the flag is set, without comparing the two airport
            // codes.
            if (itinerary.differentAirports && prevLeg != null) {
                FlightDetailsAirportChangeCellDisplayModel_()
                    .id("airportChange$legIndex")
                    .airportChangeMessage(context.getString(
                        R.string.airport_change_required,
                        prevLeg.arrivalAirport,
                        leg.departureAirport))
                    .addTo(this)
            }

            // This local extension captures context. It maps 0 to the nonstop text and 1 to the
            // bold one-stop text. Any other count is formatted into n_stops, so 3 fills that
            // string with 3.
            fun Int.getStopsText(): String {
                return when (this) {
                    0 -> context.getString(R.string.nonstop)
                    1 -> context.getString(R.string.one_stop_bold)
                    else -> context.getString(R.string.n_stops, this)
                }
            }

            //for each segment, add departure/arrival airport cells with info cell between
            leg.flightSegments?.let { segments ->
                // whether the previous segment of this leg ended in a layover
                var previousHadLayover = false
                // The flag is reset for each leg, so the first segment of a leg never draws the
                // layover style.
                for ((segmentIndex, segment) in segments.withIndex()) {
                    val isFirstSegment = segmentIndex == 0
                    // The whole leg's duration is repeated on every departure cell of the leg. It
                    // is blank when the duration is zero or negative.
                    val durationText =
                        if (leg.duration > 0) formatDuration(leg.duration, context.resources) else ""

                    // A null stop count is treated as 0 and shows as nonstop. The bold markup is
                    // applied and then flattened back to a plain String.
                    FlightDetailsAirportDateCellDisplayModel_()
                        .id("airportDateCell${segment.flightNumber}")
                        .tripDate(segment.departureTime)

                        .tripType(SpannableUtils.applyBoldMarkup((leg.numberOfStops ?: 0).getStopsText()).toString())
                        .departOrReturn(
                                when {
                                    // Only the leg's first segment gets a depart or return label;
                                    // its later segments get an empty string.
                                    isFirstSegment && !isLastLeg -> context.getString(R.string.depart_label)
                                    isFirstSegment && isLastLeg -> context.getString(R.string.return_label)
                                    else -> ""
                                }
                        )
                        .airportCode(segment.departureAirportCode)
                        .airportName(DBHelper.getAirportWithCode(segment.departureAirportCode)?.name)
                        .legDuration(durationText)
                        .plusNights(0)
                        .first(true)
                        .last(false)
                        .layover(previousHadLayover)
                        .addTo(this)

                    //determine airline name
                    val airline = DBHelper.getAirlineWithCode(segment.carrierCode)
                    // The generic major-airline text is used when the lookup finds nothing or the
                    // carrier code is 0W.
                    val airlineName =
                        if (airline != null && segment.carrierCode != "0W") airline.name else context.getString(R.string.a_major_airline)

                    // A null or blank description gives an empty string. Otherwise the result is
                    // the label, a space and the description.
                    val equipmentType = if (!segment.equipmentDescription.isNullOrBlank())
                        context.getString(R.string.eqpt_type_) + " ${segment.equipmentDescription}" else ""

                    // The carrier code is placed into a fixed path. The parsed Uri is turned back
                    // into a string for the cell.
                    val logoLink = "https://images.travel.example/new/webui/carrierlogos/${segment.carrierCode}.svg"
                    val logoImageUrl = Uri.parse(logoLink)

                    // Only shareCarrierDescription decides whether this line shows, but the text
                    // itself uses shareCarrierCode.
                    val operatedByString = if (!segment.shareCarrierDescription.isNullOrBlank()) {
                        segment.shareCarrierCode + " " + context.getString(R.string.operates_flight)
                    } else ""

                    // For carrier 0W the flight number and operated-by text are cleared. Otherwise
                    // the flight number is the airline name plus the number, for example "X 123".
                    FlightDetailsInfoCellDisplayModel_()
                        .id("infoCell${segment.flightNumber}")
                        .tripDuration(formatDuration(segment.duration, context.resources))
                        .cabin(segment.cabin)
                        .airlineLogoUrl(logoImageUrl.toString())
                        .airlineName(airlineName)
                        .flightNumber(if (segment.carrierCode == "0W") "" else "$airlineName ${segment.flightNumber}")
                        .operatedBy(if (segment.carrierCode == "0W") "" else operatedByString)
                        .equipmentType(equipmentType)
                        .addTo(this)

                    // Both times are parsed into Calendars so daysBetween can compare them. Its
                    // result fills plusNights on the arrival cell.
                    val departureDateTime = Calendar.getInstance()
                    departureDateTime.time = DateHelper.dateFromString(segment.departureTime)

                    val arrivalDateTime = Calendar.getInstance()
                    arrivalDateTime.time = DateHelper.dateFromString(segment.arrivalTime)

                    // The arrival cell has no labels or duration. Its layover flag is on when this
                    // segment has a positive layover, which ties it to the layover cell that
                    // follows.
                    FlightDetailsAirportDateCellDisplayModel_()
                        .id("airportDate2Cell${segment.flightNumber}")
                        .tripDate(segment.arrivalTime)
                        .departOrReturn("")
                        .tripType("")
                        .airportCode(segment.arrivalAirportCode)
                        .airportName(DBHelper.getAirportWithCode(segment.arrivalAirportCode)?.name)
                        .legDuration("")
                        .plusNights(DateHelper.daysBetween(departureDateTime, arrivalDateTime))
                        .first(false)
                        .last(true)
                        .layover(segment.layoverDuration > 0)
                        .addTo(this)

                    // The message is the formatted layover duration followed by a sentence naming
                    // the arrival airport's city.
                    if (segment.layoverDuration > 0) {
                        FlightDetailsLayoverCellDisplayModel_()
                            .id("layoverCell${segment.flightNumber}")
                            .layoverMessage("${formatDuration(segment.layoverDuration, context.resources)} ${context.getString(R.string.layover_in_capitalized, DBHelper.getAirportWithCode(segment.arrivalAirportCode)?.cityName)}")
                            .addTo(this)
                        // This tells the next segment's departure cell in this leg to draw the
                        // layover style.
                        previousHadLayover = true
                    } else {
                        previousHadLayover = false
                    }
                }
            }

            // The separator goes only between legs, never after the final one.
            if (leg != itinerary.legs.last()) {
                FlightDetailsSeparatorCellDisplayModel_()
                    .id("separator$legIndex")
                    .addTo(this)
            }
        }
    }
}
