/*
 * Gives an Epoxy cell typed access to sixteen views: text views, image views, and four plain View
 * instances. Every property is a read-only val delegated to bind with a resource ID from R, and
 * the type argument names the view class expected at that ID.
 */
package com.dornezo.triplingo.presentation.flight_details.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class FlightDetailsAirportDateCellViewHolder : KotlinEpoxyHolder() {

    val departReturnLabel by bind<AppCompatTextView>(R.id.depart_return_label)
    val tripType by bind<AppCompatTextView>(R.id.trip_type)
    val tripDuration by bind<AppCompatTextView>(R.id.trip_duration)
    val tripHourMin by bind<AppCompatTextView>(R.id.trip_hour_min)
    val tripHourAmPm by bind<AppCompatTextView>(R.id.am_pm)
    val tripDate by bind<AppCompatTextView>(R.id.trip_date)
    val plusNightIcon by bind<AppCompatTextView>(R.id.plus_nights_icon)
    val tripIcon by bind<AppCompatImageView>(R.id.trip_icon)
    val airportCode by bind<AppCompatTextView>(R.id.airport_code)
    val airportName by bind<AppCompatTextView>(R.id.airport_name)
    /**
     * These four are declared as plain View, so only View members such as visibility or background
     * are reachable without a cast.
     */
    val pointToBottomLine by bind<View>(R.id.point_to_bottom_line)
    val connectionLineStart by bind<View>(R.id.connection_line_start)
    val connectionLineEnd by bind<View>(R.id.connection_line_end)
    val topToPointLine by bind<View>(R.id.top_to_point_line)
    val point by bind<AppCompatImageView>(R.id.point)
    val airplaneImageBg by bind<AppCompatImageView>(R.id.airplane_image_bg)
}
