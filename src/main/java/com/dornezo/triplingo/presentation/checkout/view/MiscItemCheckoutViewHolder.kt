/*
 * Holds the views of one miscellaneous checkout row: a container layout with an item name and
 * icon, each looked up by resource id.
 */
package com.dornezo.triplingo.presentation.checkout.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class MiscItemCheckoutViewHolder : KotlinEpoxyHolder() {
    val container by bind<LinearLayout>(R.id.container)
    val itemName by bind<TextView>(R.id.item_name)
    val itemIcon by bind<ImageView>(R.id.item_icon)
}
