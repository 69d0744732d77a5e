/*
 * Holds typed references to the current-price cell's date, currency and price text views, each
 * declared through bind with its R.id resource id.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.view

import androidx.appcompat.widget.AppCompatTextView

import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class CurrentPriceCellViewHolder : KotlinEpoxyHolder() {
    val date by bind<AppCompatTextView>(R.id.date)
    val currency by bind<AppCompatTextView>(R.id.currency)
    val price by bind<AppCompatTextView>(R.id.price)
}
