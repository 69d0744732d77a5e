/*
 * Holds the trip info views of the seat details: an airline logo image plus title, airline name
 * and date texts, each bound through bind to its view id in the layout.
 */
package com.dornezo.triplingo.presentation.my_trips.view

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class MyTripDetailsSeatsTripInfoViewHolder: KotlinEpoxyHolder()  {
    val airlineLogo: AppCompatImageView by bind(R.id.airline_logo)
    val tripTitle: AppCompatTextView by bind(R.id.trip_title)
    val airlineName: AppCompatTextView by bind(R.id.airline_name)
    val tripDate: AppCompatTextView by bind(R.id.date)
}
