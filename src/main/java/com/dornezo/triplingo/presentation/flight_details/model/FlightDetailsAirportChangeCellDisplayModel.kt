/*
 * Shows an optional airport-change notice. A usable message makes the container visible and fills
 * its text through SpannableUtils.applyBoldMarkup; otherwise the whole container is collapsed.
 */
package com.dornezo.triplingo.presentation.flight_details.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsAirportChangeCellViewHolder
import ui.SpannableUtils

@EpoxyModelClass
abstract class FlightDetailsAirportChangeCellDisplayModel :
    EpoxyModelWithHolder<FlightDetailsAirportChangeCellViewHolder>() {

    @EpoxyAttribute
    var airportChangeMessage: String? = null

    override fun bind(holder: FlightDetailsAirportChangeCellViewHolder) {
        super.bind(holder)

        val message = airportChangeMessage
        // Null, empty and whitespace-only messages all count as absent. GONE, rather than
        // INVISIBLE, also frees the row's space. Both branches set visibility because a recycled
        // holder may still carry the state of its previous binding.
        if (message != null && !message.isBlank()) {
            holder.airportChangeContainer.visibility = View.VISIBLE
            holder.airportChangeText.text = SpannableUtils.applyBoldMarkup(message)
        } else {
            holder.airportChangeContainer.visibility = View.GONE
        }
    }

}
