/*
 * An Epoxy model for one row of the region list. It puts the region name into the holder's text
 * view, bolds the name when the row is selected, and attaches the click listener to the row
 * container.
 */
package com.dornezo.triplingo.presentation.region_selector.model

import android.graphics.Typeface
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.region_selector.view.RegionSelectorLineViewHolder

@EpoxyModelClass(layout = R.layout.view_region_selector_line)
abstract class RegionSelectorLineDisplayModel : EpoxyModelWithHolder<RegionSelectorLineViewHolder>() {
    @EpoxyAttribute
    lateinit var regionName: String
    @EpoxyAttribute
    var selected: Boolean? = false
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: RegionSelectorLineViewHolder) {
        holder.regionName.text = regionName
        if (selected == true) {
            holder.regionName.setTypeface(null, Typeface.BOLD)
        } else {
            holder.regionName.setTypeface(null, Typeface.NORMAL)
        }
        // A null listener clears any listener left on the recycled row by a previous binding.
        holder.container.setOnClickListener(clickListener)
    }
}
