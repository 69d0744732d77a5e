/*
 * Binds the edit-cart row: it attaches the click listener to the container and shows the separator
 * only when the misc item count is above zero, so a zero or negative count hides it.
 */
package com.dornezo.triplingo.presentation.checkout.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R

@EpoxyModelClass(layout = R.layout.misc_item_checkout_edit_cart_display)
abstract class MiscItemCheckoutEditCartDisplayModel : EpoxyModelWithHolder<MiscItemCheckoutEditCartViewHolder>() {

  @EpoxyAttribute
  var miscItemsCount: Int = 0

  @EpoxyAttribute(hash = false)
  var clickListener: View.OnClickListener? = null

  override fun bind(holder: MiscItemCheckoutEditCartViewHolder) {
    holder.container.setOnClickListener(clickListener)

    if (miscItemsCount > 0) {
      holder.separator.visibility = View.VISIBLE
    } else {
      holder.separator.visibility = View.GONE
    }
  }
}
