/*
 * Holds the two views of a price row that has a promo-code button beside the item price.
 */
package com.dornezo.triplingo.presentation.checkout.view

import android.widget.TextView

import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class PricesPromoCodeViewHolder : KotlinEpoxyHolder() {
    val promoCodeButton by bind<TextView>(R.id.promo_code_button)
    val itemPrice by bind<TextView>(R.id.item_price)
}
