/*
 * Binds the promo code row in one of two states, chosen by whether itemPrice is zero. A nonzero
 * price shows the formatted amount beside a regular grey button with a minus icon. Zero hides the
 * amount and shows a bold green capitalized button with a plus icon. Both branches set the text,
 * color, icon and typeface, so a recycled view never keeps the other state's look.
 */
package com.dornezo.triplingo.presentation.checkout.model

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.checkout.view.PricesPromoCodeViewHolder

@EpoxyModelClass(layout = R.layout.prices_promo_code_display)
abstract class PricesPromoCodeDisplayModel : EpoxyModelWithHolder<PricesPromoCodeViewHolder>() {

  @EpoxyAttribute
  var itemPrice: Float = 0f

  @EpoxyAttribute
  lateinit var currency: String

  @EpoxyAttribute(hash = false)
  var clickListener: View.OnClickListener? = null

  @SuppressLint("SetTextI18n")
  override fun bind(holder: PricesPromoCodeViewHolder) {
    // This is an exact float comparison: only 0f selects the empty state, and a value such as
    // 0.001f still shows the price.
    if (itemPrice != 0f) {
      holder.itemPrice.text =
        holder.itemPrice.context.getString(R.string.price_with_symbol_float, currency, itemPrice)
      holder.itemPrice.visibility = View.VISIBLE

      holder.promoCodeButton.setText(R.string.promo_code)
      holder.promoCodeButton.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.promo_icon_minus,
        0,
        0,
        0
      )
      holder.promoCodeButton.setTextColor(
        ResourcesCompat.getColor(holder.promoCodeButton.context.resources, R.color.su_grey, null)
      )
      holder.promoCodeButton.setTypeface(Typeface.DEFAULT)
    } else {
      holder.promoCodeButton.setText(R.string.promo_code_capitalized)
      holder.itemPrice.visibility = View.GONE
      holder.promoCodeButton.setTextColor(
        ResourcesCompat.getColor(holder.promoCodeButton.context.resources, R.color.green_flexible, null)
      )
      holder.promoCodeButton.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.promo_icon_plus,
        0,
        0,
        0
      )
      holder.promoCodeButton.setTypeface(Typeface.DEFAULT_BOLD)
    }

    // The same listener is attached in both states.
    holder.promoCodeButton.setOnClickListener(clickListener)
  }
}
