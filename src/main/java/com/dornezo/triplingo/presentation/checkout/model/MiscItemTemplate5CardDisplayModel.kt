/*
 * Binds a selectable option card with a title, a subtitle, up to four optional text lines, a price
 * with currency and a yes checkbox driven by selected. The mostPopular flag switches between a
 * highlighted style with badge, green stroke and green background, and a plain style with grey
 * stroke and white background. Each branch sets every styled property, so a recycled view keeps no
 * leftover style from an earlier model.
 */
package com.dornezo.triplingo.presentation.checkout.model

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.checkout.view.MiscItemTemplate5CardViewHolder
import java.util.Locale

@EpoxyModelClass(layout = R.layout.misc_item_template5_card_display)
abstract class MiscItemTemplate5CardDisplayModel : EpoxyModelWithHolder<MiscItemTemplate5CardViewHolder>() {

  @EpoxyAttribute
  lateinit var title: String

  @EpoxyAttribute
  lateinit var subtitle: String

  @EpoxyAttribute
  var text1: String? = null

  @EpoxyAttribute
  var text2: String? = null

  @EpoxyAttribute
  var text3: String? = null

  @EpoxyAttribute
  var text4: String? = null

  /**
   * Nullable; null is treated as false both here and for mostPopular.
   */
  @EpoxyAttribute
  var selected: Boolean? = false

  @EpoxyAttribute
  var mostPopular: Boolean? = false

  @EpoxyAttribute
  lateinit var yesText: String

  @EpoxyAttribute
  var price: Float = 0f

  @EpoxyAttribute
  lateinit var currency: String

  @EpoxyAttribute(hash = false)
  var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

  override fun bind(holder: MiscItemTemplate5CardViewHolder) {
    if (mostPopular == true) {
      holder.mostPopular.visibility = View.VISIBLE
      holder.cardView.strokeColor = ResourcesCompat.getColor(
        holder.cardView.context.resources,
        R.color.su_green,
        null
      )
      holder.cardView.setCardBackgroundColor(
        ResourcesCompat.getColor(
          holder.cardView.context.resources,
          R.color.green_card_background_color,
          null
        )
      )
    } else {
      holder.mostPopular.visibility = View.GONE
      holder.cardView.strokeColor = ResourcesCompat.getColor(
        holder.cardView.context.resources,
        R.color.su_grey,
        null
      )
      holder.cardView.setCardBackgroundColor(
        ResourcesCompat.getColor(
          holder.cardView.context.resources,
          R.color.white,
          null
        )
      )
    }

    holder.title.text = title
    holder.optionText.text = subtitle

    // Null or blank lines are hidden rather than shown empty; each line is checked on its own, so
    // a later line still shows when an earlier one is hidden.
    if (text1.isNullOrBlank()) {
      holder.text1.visibility = View.GONE
    } else {
      holder.text1.text = text1
      holder.text1.visibility = View.VISIBLE
    }

    if (text2.isNullOrBlank()) {
      holder.text2.visibility = View.GONE
    } else {
      holder.text2.text = text2
      holder.text2.visibility = View.VISIBLE
    }

    if (text3.isNullOrBlank()) {
      holder.text3.visibility = View.GONE
    } else {
      holder.text3.text = text3
      holder.text3.visibility = View.VISIBLE
    }

    if (text4.isNullOrBlank()) {
      holder.text4.visibility = View.GONE
    } else {
      holder.text4.text = text4
      holder.text4.visibility = View.VISIBLE
    }

    holder.yesText.text = yesText
    holder.priceCurrency.text = currency
    // Uses Locale.US with two decimals, so 12.5f shows as 12.50 with a dot whatever the device
    // locale.
    holder.price.text = "%.2f".format(Locale.US, price)

    // The listener is cleared before isChecked is set so that restoring state on a recycled view
    // does not fire the previous model's callback, then it is attached again.
    holder.yesCheckBox.setOnCheckedChangeListener(null)
    holder.yesCheckBox.isChecked = selected ?: false
    holder.yesCheckBox.setOnCheckedChangeListener(onCheckedChangeListener)

  }
}
