/*
 * Holds view references for an itinerary row with a single leg: its depart or return label,
 * departure and arrival text, airports and plus-nights field, followed by a pricing block, a login
 * prompt and a disabled view. Each property is delegated to bind on the KotlinEpoxyHolder base and
 * keyed by an R.id.
 */
package com.dornezo.triplingo.presentation.search_results.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class OpaqueItineraryOWViewHolder : KotlinEpoxyHolder() {
    /**
     * Unlike most fields here, this one passes no explicit type argument to bind; disabledView is
     * the same.
     */
    val container: ViewGroup by bind(R.id.container)
    val departOrReturnLabel: AppCompatTextView by bind<AppCompatTextView>(R.id.depart_return_label)
    val departureText: AppCompatTextView by bind<AppCompatTextView>(R.id.departure_text)
    val departAirport: AppCompatTextView by bind<AppCompatTextView>(R.id.departure_airport)
    val arrivalText: AppCompatTextView by bind<AppCompatTextView>(R.id.arrival_text)
    val plusNightsIcon: AppCompatTextView by bind<AppCompatTextView>(R.id.plus_nights_icon)
    val arrivalAirport: AppCompatTextView by bind<AppCompatTextView>(R.id.arrival_airport)

    /**
     * The fields from here down use exactly the same ids that OpaqueItineraryRTViewHolder binds.
     */
    val unlockExclusivePricingText: AppCompatTextView by bind<AppCompatTextView>(R.id.unlock_exclusive_pricing_textview)
    val loginOrSignupText: AppCompatTextView by bind<AppCompatTextView>(R.id.login_or_signup_text)
    val resultsFrom: AppCompatTextView by bind<AppCompatTextView>(R.id.results_from)
    val priceCurrency: AppCompatTextView by bind<AppCompatTextView>(R.id.price_currency)
    val price: AppCompatTextView by bind<AppCompatTextView>(R.id.price)
    val loginButton: AppCompatButton by bind<AppCompatButton>(R.id.login_button)
    val disabledView: View by bind(R.id.disabled_view)
}
