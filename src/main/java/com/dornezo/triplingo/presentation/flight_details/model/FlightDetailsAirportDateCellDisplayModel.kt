/*
 * Binds one airport stop of a flight leg. It shows the airport code and name, the time and day,
 * the trip-type and duration labels, and the timeline drawing beside them. The depart-or-return
 * label decides the airplane badge. The first and last flags pick the end icon and which half of
 * the vertical line is drawn, and layover adds a horizontal connector. All values come from Epoxy
 * attributes, so every lateinit String must be set before bind runs. Each call resets or sets
 * every view it touches because holders are reused.
 */
package com.dornezo.triplingo.presentation.flight_details.model

import android.annotation.SuppressLint
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsAirportDateCellViewHolder

import java.text.SimpleDateFormat

import ui.CurrencyUtils

import coil.Coil

import coil.request.ImageRequest

@EpoxyModelClass
abstract class FlightDetailsAirportDateCellDisplayModel : EpoxyModelWithHolder<FlightDetailsAirportDateCellViewHolder>() {

    /**
     * Marks the top of a leg. It is checked before last, so a model with both flags set is drawn
     * as first.
     */
    @EpoxyAttribute
    var first: Boolean = true

    @EpoxyAttribute
    var last: Boolean = false

    @EpoxyAttribute
    var layover: Boolean = false

    @EpoxyAttribute
    lateinit var airportCode: String

    @EpoxyAttribute
    lateinit var airportName: String

    @EpoxyAttribute
    lateinit var tripType: String

    @EpoxyAttribute
    lateinit var departOrReturn: String

    @EpoxyAttribute
    lateinit var tripDate: String

    @EpoxyAttribute
    var plusNights: Int = 0

    @EpoxyAttribute
    lateinit var legDuration: String

    @SuppressLint("SetTextI18n")
    override fun bind(holder: FlightDetailsAirportDateCellViewHolder) {
        super.bind(holder)

        holder.departReturnLabel.text = departOrReturn

        // A blank label hides the badge and both labels. INVISIBLE keeps the badge's space so rows
        // without it stay aligned.
        if (departOrReturn.isBlank()) {
            holder.airplaneImageBg.visibility = View.INVISIBLE
            holder.tripType.visibility = View.GONE
            holder.tripDuration.visibility = View.GONE
        } else {
             // Any non-blank value other than "depart" in any letter case, such as "Return", gets
             // the downward plane. Coil loads the image asynchronously into the view.
             if (departOrReturn.equals("depart", ignoreCase = true)) {
                val airplaneImageBg = holder.airplaneImageBg
                Coil.imageLoader(airplaneImageBg.context).enqueue(
                    ImageRequest.Builder(airplaneImageBg.context)
                        .data(R.drawable.airplaneupcompleteicon)
                        .target(airplaneImageBg)
                        .build()
                )
            } else {
                val airplaneImageBg = holder.airplaneImageBg
                Coil.imageLoader(airplaneImageBg.context).enqueue(
                    ImageRequest.Builder(airplaneImageBg.context)
                        .data(R.drawable.airplanedowncompleteicon)
                        .target(airplaneImageBg)
                        .build()
                )
            }
            holder.airplaneImageBg.visibility = View.VISIBLE
            holder.tripType.visibility = View.VISIBLE
            holder.tripDuration.visibility = View.VISIBLE
        }

        // Both connectors are cleared first, so only the first/last layover branches below can
        // show one.
        holder.connectionLineStart.visibility = View.GONE
        holder.connectionLineEnd.visibility = View.GONE

        holder.tripType.text = tripType
        // This runs after the visibility was set above, so a blank value still hides the label
        // even when departOrReturn is present.
        if (tripType.isBlank()) {
            holder.tripType.visibility = View.GONE
        }

        holder.tripDuration.text = legDuration
        if (legDuration.isBlank()) {
            holder.tripDuration.visibility = View.GONE
        }

        // The US locale fixes the AM/PM text and the day and month names. For a 14:05 time the
        // fields read "2:05" and "PM", and the date reads as a full weekday, a short month and a
        // two-digit day such as "05". tripDate is parsed again for each of the three fields.
        val dtf = SimpleDateFormat("h:mm", CurrencyUtils.getUsLocale())
        val dtf2 = SimpleDateFormat("a", CurrencyUtils.getUsLocale())
        holder.tripHourMin.text = dtf.format(DateHelper.dateFromString(tripDate))
        holder.tripHourAmPm.text = dtf2.format(DateHelper.dateFromString(tripDate))

        val dtf3 = SimpleDateFormat("EEEE, MMM dd", CurrencyUtils.getUsLocale())
        holder.tripDate.text = dtf3.format(DateHelper.dateFromString(tripDate))

        // A positive count becomes a badge such as "+2". A value of zero or below hides it.
        if (plusNights > 0) {
            holder.plusNightIcon.text = "+$plusNights"
            holder.plusNightIcon.visibility = View.VISIBLE
        } else {
            holder.plusNightIcon.visibility = View.GONE
        }

        holder.airportCode.text = airportCode
        holder.airportName.text = airportName
        // First stop: a departing icon, with the line running downward only. On a layover the
        // connector leaves from the end side.
        if (first) {
            val tripIcon = holder.tripIcon
            Coil.imageLoader(tripIcon.context).enqueue(
                ImageRequest.Builder(tripIcon.context)
                    .data(R.drawable.ic_departing)
                    .target(tripIcon)
                    .build()
            )
            if (layover) {
                holder.connectionLineStart.visibility = View.GONE
                holder.connectionLineEnd.visibility = View.VISIBLE
            }
            holder.topToPointLine.visibility = View.GONE
            holder.pointToBottomLine.visibility = View.VISIBLE
        } else if (last) {
            val tripIcon = holder.tripIcon
            Coil.imageLoader(tripIcon.context).enqueue(
                ImageRequest.Builder(tripIcon.context)
                    .data(R.drawable.land)
                    .target(tripIcon)
                    .build()
            )
            if (layover) {
                holder.connectionLineStart.visibility = View.VISIBLE
                holder.connectionLineEnd.visibility = View.GONE
            }
            holder.topToPointLine.visibility = View.VISIBLE
            holder.pointToBottomLine.visibility = View.GONE
        } else {
            holder.topToPointLine.visibility = View.VISIBLE
            holder.pointToBottomLine.visibility = View.VISIBLE
        }
    }

}
