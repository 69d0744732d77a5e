/*
 * Holds view references for an itinerary row with two legs. The first leg has a label, departure
 * and arrival text, airports and a plus-nights field. A second set repeats these under return_
 * ids, followed by a pricing block, a login prompt and a disabled view. Every property is
 * delegated to bind on the KotlinEpoxyHolder base and keyed by an R.id. Apart from the six return_
 * fields, it binds the same ids as OpaqueItineraryOWViewHolder.
 */
package com.dornezo.triplingo.presentation.search_results.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class OpaqueItineraryRTViewHolder : KotlinEpoxyHolder() {
    val container: ViewGroup by bind(R.id.container)
    val departOrReturnLabel: AppCompatTextView by bind<AppCompatTextView>(R.id.depart_return_label)
    val departureText: AppCompatTextView by bind<AppCompatTextView>(R.id.departure_text)
    val departAirport: AppCompatTextView by bind<AppCompatTextView>(R.id.departure_airport)
    val arrivalText: AppCompatTextView by bind<AppCompatTextView>(R.id.arrival_text)
    val plusNightsIcon: AppCompatTextView by bind<AppCompatTextView>(R.id.plus_nights_icon)
    val arrivalAirport: AppCompatTextView by bind<AppCompatTextView>(R.id.arrival_airport)
    /**
     * These six fields mirror the six above one for one, in the same order and with the same
     * types. Each id is the first-leg id with a return_ prefix.
     */
    val returnDepartOrReturnLabel: AppCompatTextView by bind<AppCompatTextView>(R.id.return_depart_return_label)
    val returnDepartureText: AppCompatTextView by bind<AppCompatTextView>(R.id.return_departure_text)
    val returnDepartAirport: AppCompatTextView by bind<AppCompatTextView>(R.id.return_departure_airport)
    val returnArrivalText: AppCompatTextView by bind<AppCompatTextView>(R.id.return_arrival_text)
    val returnPlusNightsIcon: AppCompatTextView by bind<AppCompatTextView>(R.id.return_plus_nights_icon)
    val returnArrivalAirport: AppCompatTextView by bind<AppCompatTextView>(R.id.return_arrival_airport)

    /**
     * From here to the end, the fields, types and ids match the single-leg holder exactly.
     */
    val unlockExclusivePricingText: AppCompatTextView by bind<AppCompatTextView>(R.id.unlock_exclusive_pricing_textview)
    val loginOrSignupText: AppCompatTextView by bind<AppCompatTextView>(R.id.login_or_signup_text)
    val resultsFrom: AppCompatTextView by bind<AppCompatTextView>(R.id.results_from)
    val priceCurrency: AppCompatTextView by bind<AppCompatTextView>(R.id.price_currency)
    val price: AppCompatTextView by bind<AppCompatTextView>(R.id.price)
    val loginButton: AppCompatButton by bind<AppCompatButton>(R.id.login_button)
    val disabledView: View by bind(R.id.disabled_view)
}
