/*
 * Finds the airport row's name label, code label and card container by id through the shared
 * holder's bind delegate, for RecentAirportDisplayModel to fill.
 */
package com.dornezo.triplingo.presentation.location_picker.epoxy.view

import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class RecentAirportViewHolder : KotlinEpoxyHolder() {
    val airportName by bind<TextView>(R.id.airport_name)
    val airportCode by bind<TextView>(R.id.airport_code)
    val container by bind<CardView>(R.id.container)
}
