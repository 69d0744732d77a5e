/*
 * Copies a passenger's name, seat and status as plain text into a MyTripDetailsSeatViewHolder. All
 * three are lateinit, must be set before bind, and no view is ever hidden.
 */
package com.dornezo.triplingo.presentation.my_trips.model

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsSeatViewHolder

abstract class MyTripDetailsSeatDisplayModel : EpoxyModelWithHolder<MyTripDetailsSeatViewHolder>() {
    lateinit var passengerName: String
    lateinit var seat: String
    lateinit var status: String
    override fun bind(holder: MyTripDetailsSeatViewHolder) {
        super.bind(holder)
        holder.passengerName.text = passengerName
        holder.seat.text = seat
        holder.status.text = status
    }
}
