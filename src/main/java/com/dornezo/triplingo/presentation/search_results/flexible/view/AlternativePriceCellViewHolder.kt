/*
 * Holds typed references to the alternative-price cell's views: a date card, a flight icon,
 * currency and price text, a Lottie price animation, a same-price marker, and status, pay and
 * see-price labels, each declared through bind with its R.id resource id.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class AlternativePriceCellViewHolder : KotlinEpoxyHolder() {
    val dateView by bind<CardView>(R.id.date_view)
    val date by bind<AppCompatTextView>(R.id.date)
    val flightIcon by bind<ImageView>(R.id.flight_icon)
    val currency by bind<AppCompatTextView>(R.id.currency)
    val price by bind<AppCompatTextView>(R.id.price)
    val priceAnimation by bind<LottieAnimationView>(R.id.price_animation)
    /**
     * Typed only as View, so only View members are reachable here without a cast.
     */
    val samePriceIcon by bind<View>(R.id.same_price_icon)
    val priceStatus by bind<AppCompatTextView>(R.id.price_status)
    val pay by bind<AppCompatTextView>(R.id.pay)
    val seePrice by bind<AppCompatTextView>(R.id.see_price)
}
