/*
 * One row showing an airport name and code. The Epoxy-generated subclass supplies setters for the
 * annotated fields, and bind copies them into the holder's views.
 */
package com.dornezo.triplingo.presentation.location_picker.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.location_picker.epoxy.view.RecentAirportViewHolder

@EpoxyModelClass
abstract class RecentAirportDisplayModel : EpoxyModelWithHolder<RecentAirportViewHolder>() {

    /**
     * Both text fields are lateinit, so bind throws if either was never set.
     */
    @EpoxyAttribute
    lateinit var airportName: String

    @EpoxyAttribute
    lateinit var airportCode: String

    /**
     * A null listener is still passed on, which removes any click handler left on a recycled view.
     */
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: RecentAirportViewHolder) {
        holder.airportName.text = airportName
        holder.airportCode.text = airportCode
        holder.container.setOnClickListener(clickListener)
    }
}
