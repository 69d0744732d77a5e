/*
 * Binds a seats trip-info row: the title, the airline name, an airline logo loaded from
 * airlineLogoUri through Coil, and the trip date only when it has content. Apart from tripDate,
 * every field is lateinit and required before bind.
 */
package com.dornezo.triplingo.presentation.my_trips.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsSeatsTripInfoViewHolder
import coil.Coil
import coil.request.ImageRequest

abstract class MyTripDetailsSeatsTripInfoDisplayModel : EpoxyModelWithHolder<MyTripDetailsSeatsTripInfoViewHolder>() {
    lateinit var title: String
    var tripDate: String ? = null
    lateinit var airlineName: String
    lateinit var airlineLogoUri: String
    override fun bind(holder: MyTripDetailsSeatsTripInfoViewHolder) {
        super.bind(holder)
        holder.tripTitle.text = title
        holder.airlineName.text = airlineName
        // Logo is enqueued on the image loader as a request targeting the logo view
        val airlineLogo: AppCompatImageView = holder.airlineLogo
        Coil.imageLoader(airlineLogo.context).enqueue(ImageRequest.Builder(airlineLogo.context).data(airlineLogoUri).target(airlineLogo).build())
        // A null or blank date collapses with GONE. Both branches set visibility because a reused
        // holder may still carry another row's state.
        if(tripDate == null || tripDate!!.isBlank()) {
            holder.tripDate.visibility = View.GONE
        } else {
            holder.tripDate.text = tripDate
            holder.tripDate.visibility = View.VISIBLE
        }
    }
}
