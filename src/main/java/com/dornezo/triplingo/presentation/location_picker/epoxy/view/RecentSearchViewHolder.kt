package com.dornezo.triplingo.presentation.location_picker.epoxy.view

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

/**
 * Finds the search row's two code labels, two date labels, trip icon and card by id;
 * RecentSearchDisplayModel.bind writes into each of them.
 */
class RecentSearchViewHolder : KotlinEpoxyHolder() {
    val departureAirportCode by bind<TextView>(R.id.departure_airport_code)
    val arrivalAirportCode by bind<TextView>(R.id.arrival_airport_code)
    val departureDate by bind<TextView>(R.id.departure_date)
    val returnDate by bind<TextView>(R.id.return_date)
    val icon by bind<ImageView>(R.id.trip_icon)
    /**
     * The click listener is set on this card.
     */
    val container by bind<CardView>(R.id.container)
}
