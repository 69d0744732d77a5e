/*
 * Holds a plain price row: a text view for the item name and one for its price.
 */
package com.dornezo.triplingo.presentation.checkout.view

import android.widget.TextView

import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class PricesViewHolder : KotlinEpoxyHolder() {
    val itemName by bind<TextView>(R.id.item_name)
    val itemPrice by bind<TextView>(R.id.item_price)
}
