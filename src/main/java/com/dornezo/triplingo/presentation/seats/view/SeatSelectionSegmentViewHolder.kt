/*
 * Holds the views of one seat-selection segment row, each looked up by its id from
 * seat_selection_segment_view through KotlinEpoxyHolder's bind delegate.
 * SeatSelectionSegmentDisplayModel.bind fills them.
 */
package com.dornezo.triplingo.presentation.seats.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class SeatSelectionSegmentViewHolder : KotlinEpoxyHolder() {
    /**
     * Views of one flight segment row in the seat preview.
     */
    val container by bind<LinearLayout>(R.id.container)
    val title by bind<TextView>(R.id.title)
    val airlineName by bind<TextView>(R.id.airline_name)
    val airlineLogo by bind<ImageView>(R.id.airline_logo)
    val selectedSeats by bind<TextView>(R.id.selected_seats)
    val checkmark by bind<ImageView>(R.id.checkmark)
    val editButton by bind<TextView>(R.id.edit_button)
}
