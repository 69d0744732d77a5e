/*
 * Binds one line of layover text, such as the wait between two legs, into the holder's
 * layoverDuration view.
 */
package com.dornezo.triplingo.presentation.flight_details.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsLayoverCellViewHolder

@EpoxyModelClass
abstract class FlightDetailsLayoverCellDisplayModel : EpoxyModelWithHolder<FlightDetailsLayoverCellViewHolder>() {

    @EpoxyAttribute
    lateinit var layoverMessage: String

    override fun bind(holder: FlightDetailsLayoverCellViewHolder) {
        super.bind(holder)
        // layoverMessage is lateinit, so it must be set before bind.
        holder.layoverDuration.text = layoverMessage
    }

}
