/*
 * Holds the three views of an amenity row, each found by its layout id through the inherited bind
 * delegate, for the display model to fill.
 */
package com.dornezo.triplingo.presentation.basic_economy.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class CabinUpgradeAmenityViewHolder: KotlinEpoxyHolder()
{
	val amenityName by bind<TextView>(R.id.amenity_name)
	val icon by bind<ImageView>(R.id.imageView)
	val container by bind<ViewGroup>(R.id.container)
}
