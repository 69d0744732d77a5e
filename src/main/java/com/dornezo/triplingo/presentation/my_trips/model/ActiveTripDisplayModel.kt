/*
 * Binds one active trip onto an ActiveTripViewHolder: the click listener, the city header, a
 * trip-type icon loaded through Coil, optional top text, the destination and an optional start
 * time. topText and destination are lateinit, so they must be set before bind or reading them
 * throws.
 */
package com.dornezo.triplingo.presentation.my_trips.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.my_trips.view.ActiveTripViewHolder
import com.dornezo.triplingo.shared.extensions.setCityHeader
import ui.SpannableUtils
import coil.Coil
import coil.request.ImageRequest

abstract class ActiveTripDisplayModel : EpoxyModelWithHolder<ActiveTripViewHolder>() {
    lateinit var topText: String
    lateinit var destination: String
    var startTime: String? = null
    var cityImageKey: String? = null
    /**
     * True picks the airplane icon and false picks the hotels icon, so the default shows a flight.
     */
    var flight: Boolean = true
    var clickListener: View.OnClickListener? = null
    override fun bind(holder: ActiveTripViewHolder) {
        super.bind(holder)
        holder.container.setOnClickListener(clickListener)
        holder.imageView.setCityHeader(cityImageKey, false)
        // Icon is enqueued on the image loader as a request targeting the icon view
        if (flight) {
            val tripTypeIcon: AppCompatImageView = holder.tripTypeIcon
            Coil.imageLoader(tripTypeIcon.context).enqueue(ImageRequest.Builder(tripTypeIcon.context).data(R.drawable.airplane_icon_mytrips).target(tripTypeIcon).build())
        } else {
            val tripTypeIcon: AppCompatImageView = holder.tripTypeIcon
            Coil.imageLoader(tripTypeIcon.context).enqueue(ImageRequest.Builder(tripTypeIcon.context).data(R.drawable.hotels_icon).target(tripTypeIcon).build())
        }

        // A blank top text collapses with GONE. Any other value goes through applyBoldMarkup. Both
        // branches set visibility because a recycled holder may keep the last trip's state.
        if (topText.isBlank()) {
            holder.topText.visibility = View.GONE
        } else {
            holder.topText.text = SpannableUtils.applyBoldMarkup(topText)
            holder.topText.visibility = View.VISIBLE
        }
        holder.destination.text = destination
        // A null or blank start time, such as " ", uses INVISIBLE rather than GONE, so the row
        // keeps its layout space.
        if (startTime == null || startTime!!.isBlank()) {
            holder.startTime.visibility = View.INVISIBLE
        } else {
            holder.startTime.text = startTime
            holder.startTime.visibility = View.VISIBLE
        }
    }
}
