/*
 * Turns a list of TripOrHotel entries into Epoxy rows, one per entry, keyed by invoice number. A
 * tap passes the whole entry to MyTripOnClickListener. Entries whose type equals "hotel" in any
 * case show as accommodation with a check-in to check-out range. All others, including a null
 * type, show as flights with the origin city and departure time. Airport codes become city names
 * through DBHelper lookups.
 */
package com.dornezo.triplingo.presentation.my_trips

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.trips.model.TripOrHotel
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.my_trips.model.ActiveTripDisplayModel_
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class TripsController(val context: Context, val trips: List<TripOrHotel>, val listener: MyTripOnClickListener) : EpoxyController() {

    override fun buildModels() {
        for (hotel in trips) {
            // A null or blank date leaves startTime unset in both branches.
            val date = if (!hotel.date.isNullOrBlank()) DateHelper.dateFromString(hotel.date) else null
            Timber.d("${hotel.name} -> $date")

            val model = ActiveTripDisplayModel_().apply {
                id(hotel.invoiceNo)
                    .cityImageKey(hotel.dest)
            }
            // Comparing with true sends a null type to the flight branch.
            if (hotel.type?.equals("hotel", ignoreCase = true) == true) {
                model.flight(false)
                    .topText(context.getString(R.string.accommodation_in))
                    .apply {
                        // For hotels, date only decides whether a range is shown. The text uses
                        // checkInDate and checkOutDate: the checkin_ string, a space, then for
                        // example "Mar 05 - Mar 08".
                        date?.let {
                            val sdf = SimpleDateFormat("MMM dd", Locale.US)
                            val checkIn = DateHelper.dateFromString(hotel.checkInDate)
                            val checkOut = DateHelper.dateFromString(hotel.checkOutDate)
                            model.startTime(
                                (context.getString(R.string.checkin_) + " " + sdf.format(checkIn)) + " - " + sdf.format(checkOut)
                            )
                        }
                    }
            } else {
                // With a blank origin, topText is empty. Otherwise city_to is filled with the
                // origin's city name, which is null when the code lookup finds nothing.
                model.flight(true)
                    .topText(
                        if (hotel.orig.isNullOrBlank()) "" else context.getString(
                            R.string.city_to,
                            DBHelper.getAirportWithCode(hotel.orig)?.cityName
                        )
                    )
                date?.let {
                    // Renders, for example, "Mar 05 | 2:30 PM".
                    val sdf = SimpleDateFormat("MMM dd | h:mm a", Locale.US)
                    model.startTime(sdf.format(date))
                }
            }
            // Without a destination code, the entry's name is shown instead of a city.
            if (hotel.dest.isNullOrBlank()) {
                model.destination(hotel.name)
            } else {
                model.destination(DBHelper.getAirportWithCode(hotel.dest)?.cityName)
            }
            model.clickListener { _ -> listener.onItemClick(hotel) }
                .addTo(this)
        }
    }

    /**
     * Implemented by the screen that creates this controller, to react to a tapped trip or hotel.
     */
    interface MyTripOnClickListener {
        fun onItemClick(tripOrHotel: TripOrHotel)
    }
}
