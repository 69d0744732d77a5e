/*
 * Epoxy row model for one traveler. Its bind method puts the name into the holder's text view and
 * attaches the click listener to the whole row container. It also picks the right-hand icon from
 * the completion flag.
 */
package com.dornezo.triplingo.presentation.traveler_info.model

import android.view.View
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.traveler_info.view.TravelerInfoItemViewHolder

@EpoxyModelClass(layout = R.layout.traveler_info_item)
abstract class TravelerInfoItemDisplayModel : EpoxyModelWithHolder<TravelerInfoItemViewHolder>() {

  @EpoxyAttribute lateinit var travelerName: String

  @EpoxyAttribute var infoComplete: Boolean = false
  @EpoxyAttribute var clickListener: View.OnClickListener? = null

  override fun bind(holder: TravelerInfoItemViewHolder) {
    holder.container.setOnClickListener(clickListener)
    holder.travelerName.text = travelerName

    // Complete rows show the circle drawable and incomplete ones the green chevron, each loaded
    // into rightIcon with Coil.
    if (infoComplete) {
      holder.rightIcon.load(R.drawable.thick_circle)
    } else {
      holder.rightIcon.load(R.drawable.ic_green_chevron)
    }
  }
}
