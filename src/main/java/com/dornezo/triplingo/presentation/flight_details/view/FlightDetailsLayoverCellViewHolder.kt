/*
 * Gives an Epoxy cell typed access to a single text view, delegated to bind with its layout
 * resource ID.
 */
package com.dornezo.triplingo.presentation.flight_details.view

import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class FlightDetailsLayoverCellViewHolder : KotlinEpoxyHolder() {

    val layoverDuration by bind<AppCompatTextView>(R.id.layover_duration)
}
