/*
 * Fills a cabin-upgrade amenity row from three attributes: the name text, an optional icon, and a
 * background that changes for wildcard items.
 */
package com.dornezo.triplingo.presentation.basic_economy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.basic_economy.view.CabinUpgradeAmenityViewHolder

@EpoxyModelClass(layout = R.layout.cabin_upgrade_amenity_display)
abstract class CabinUpgradeAmenityDisplayModel: EpoxyModelWithHolder<CabinUpgradeAmenityViewHolder>()
{
	@EpoxyAttribute lateinit var amenityName: String
	@EpoxyAttribute var icon: Int = 0
	@EpoxyAttribute var wildcard: Boolean? = false

	override fun bind(holder: CabinUpgradeAmenityViewHolder)
	{
		holder.amenityName.text = amenityName

		// A zero or negative icon means no icon, so the view is removed from the layout instead of
		// being left blank.
		if(icon > 0) { holder.icon.setImageResource(icon); holder.icon.visibility = View.VISIBLE }
		else holder.icon.visibility = View.GONE

		// A null wildcard counts the same as false and gets the plain white background.
		if(wildcard == true) holder.container.setBackgroundResource(R.drawable.white_yellow_gradient)
		else holder.container.setBackgroundColor(Color.WHITE)
	}
}
