/*
 * Holds the views of one option card at checkout. They are a title, a subtitle, four option texts,
 * a price with its currency, a yes label with its checkbox and a most-popular label. Each view is
 * looked up by its resource id through the base holder's bind delegate, so each field must match a
 * view in the layout this holder is inflated from.
 */
package com.dornezo.triplingo.presentation.checkout.view

import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.card.MaterialCardView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class MiscItemTemplate5CardViewHolder : KotlinEpoxyHolder() {
    val cardView by bind<MaterialCardView>(R.id.cardView)
    val title by bind<AppCompatTextView>(R.id.title)
    val optionText by bind<TextView>(R.id.option_subtitle)
    val text1 by bind<TextView>(R.id.option1_text)
    val text2 by bind<TextView>(R.id.option2_text)
    val text3 by bind<TextView>(R.id.option3_text)
    val text4 by bind<TextView>(R.id.option4_text)
    val price by bind<TextView>(R.id.price)
    val priceCurrency by bind<TextView>(R.id.price_currency)
    val yesText by bind<TextView>(R.id.yes_text)
    /**
     * The yes-choice checkbox; its id names insurance, so this card may offer that option.
     */
    val yesCheckBox by bind<CheckBox>(R.id.yes_insurance_checkbox)
    val mostPopular by bind<TextView>(R.id.most_popular)
}
