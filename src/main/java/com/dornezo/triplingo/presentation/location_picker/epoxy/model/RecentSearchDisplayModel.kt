/*
 * One recent-search row with two airport codes, optional dates and a trip-type icon. The generated
 * subclass sets the annotated fields, and bind pushes every one of them into the holder, so each
 * recycled view gets fully overwritten.
 */
package com.dornezo.triplingo.presentation.location_picker.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.location_picker.epoxy.view.RecentSearchViewHolder

@EpoxyModelClass
abstract class RecentSearchDisplayModel : EpoxyModelWithHolder<RecentSearchViewHolder>() {

    @EpoxyAttribute
    lateinit var departureAirportCode: String

    @EpoxyAttribute
    lateinit var arrivalAirportCode: String

    /**
     * Stays empty when the controller has no usable date, which leaves the label blank.
     */
    @EpoxyAttribute
    var departureDate: String = ""

    @EpoxyAttribute
    var returnDate: String = ""

    /**
     * A drawable resource id; the controller picks the one-way or round-trip icon.
     */
    @EpoxyAttribute
    var icon: Int = 0

    /**
     * A null listener clears any click handler left from earlier use of the view.
     */
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: RecentSearchViewHolder) {
        holder.departureAirportCode.text = departureAirportCode
        holder.arrivalAirportCode.text = arrivalAirportCode
        holder.departureDate.text = departureDate
        holder.returnDate.text = returnDate
        holder.icon.setImageResource(icon)
        holder.container.setOnClickListener(clickListener)
    }
}
