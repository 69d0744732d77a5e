/*
 * Describes one flight-segment row in the seat selection list. Its attributes are copied onto the
 * views of a SeatSelectionSegmentViewHolder each time the row is bound.
 */
package com.dornezo.triplingo.presentation.seats.model

import android.view.View
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.seats.view.SeatSelectionSegmentViewHolder

@EpoxyModelClass(layout = R.layout.seat_selection_segment_view)
abstract class SeatSelectionSegmentDisplayModel : EpoxyModelWithHolder<SeatSelectionSegmentViewHolder>() {

    @JvmField
    @EpoxyAttribute
    var title: String? = null

    @JvmField
    @EpoxyAttribute
    var airlineName: String? = null

    @JvmField
    @EpoxyAttribute
    var airlineLogoUri: String? = null

    @EpoxyAttribute
    var selectedSeats: String? = null

    @EpoxyAttribute
    var showCheckmark: Boolean = false

    /**
     * The review mode (seat map first) shows an edit button on each row.
     */
    @EpoxyAttribute
    var showEditButtons: Boolean = false

    /**
     * hash = false leaves the listener out of the model's equality. A new listener instance on
     * each rebuild therefore does not count as a change, but it is still set whenever the row
     * binds.
     */
    @EpoxyAttribute(hash = false)
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: SeatSelectionSegmentViewHolder) {
        holder.title.text = title
        holder.airlineName.text = airlineName
        // A null URI is passed straight to coil's load, so the image request gets null data.
        holder.airlineLogo.load(airlineLogoUri)
        holder.selectedSeats.text = selectedSeats
        // GONE rather than INVISIBLE, so a hidden checkmark or edit button takes up no space in
        // the row.
        holder.checkmark.visibility = if (showCheckmark) View.VISIBLE else View.GONE
        holder.editButton.visibility = if (showEditButtons) View.VISIBLE else View.GONE
        // The row and its edit button share one listener, so a tap on either one triggers the same
        // action. A null listener clears both.
        holder.container.setOnClickListener(clickListener)
        holder.editButton.setOnClickListener(clickListener)
    }
}
