/*
 * Gives an Epoxy cell typed access to two views, a text view and a LinearLayoutCompat, each
 * delegated to bind with its layout resource ID.
 */
package com.dornezo.triplingo.presentation.flight_details.view

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class FlightDetailsAirportChangeCellViewHolder : KotlinEpoxyHolder() {

    val airportChangeText by bind<AppCompatTextView>(R.id.airport_change_text)
    val airportChangeContainer by bind<LinearLayoutCompat>(R.id.airport_change_layout)
}
