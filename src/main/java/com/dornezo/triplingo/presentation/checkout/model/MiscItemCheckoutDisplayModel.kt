/*
 * Binds a checkout row with an item name, an optional icon and a click handler onto its view
 * holder. The icon is loaded through Coil from a drawable resource when one is set, otherwise from
 * a URL, and is hidden when neither is present.
 */
package com.dornezo.triplingo.presentation.checkout.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.checkout.view.MiscItemCheckoutViewHolder
import coil.Coil
import coil.request.ImageRequest

@EpoxyModelClass(layout = R.layout.misc_item_checkout_display)
abstract class MiscItemCheckoutDisplayModel : EpoxyModelWithHolder<MiscItemCheckoutViewHolder>() {

  @EpoxyAttribute
  lateinit var itemName: String

  /**
   * Zero means no resource icon; any nonzero id wins over itemIconUrl.
   */
  @EpoxyAttribute
  var itemIcon: Int = 0

  @EpoxyAttribute
  var itemIconUrl: String? = null

  /**
   * Left out of the hash, so a new listener instance alone does not count as a model change.
   */
  @EpoxyAttribute(hash = false)
  var clickListener: View.OnClickListener? = null

  override fun bind(holder: MiscItemCheckoutViewHolder) {
    holder.itemName.text = itemName
    // Reset to visible first because a recycled view may have been hidden by an earlier bind that
    // had no icon.
    holder.itemIcon.visibility = View.VISIBLE

    // Enqueue an image request that loads the icon into the view
    when {
      itemIcon != 0 -> {
        val iconView = holder.itemIcon
        Coil.imageLoader(iconView.context).enqueue(ImageRequest.Builder(iconView.context).data(itemIcon).target(iconView).build())
      }
      !itemIconUrl.isNullOrBlank() -> {
        val iconView = holder.itemIcon
        Coil.imageLoader(iconView.context).enqueue(ImageRequest.Builder(iconView.context).data(itemIconUrl).target(iconView).build())
      }
      else -> holder.itemIcon.visibility = View.GONE
    }

    holder.container.setOnClickListener(clickListener)
  }
}
