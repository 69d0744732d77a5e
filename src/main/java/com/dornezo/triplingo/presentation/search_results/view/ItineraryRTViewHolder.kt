/*
 * Holds the view references for an itinerary card in the search results, one property per view,
 * each delegated through the bind helper inherited from KotlinEpoxyHolder with a layout id. A
 * first block covers one leg; a second block repeats the same views with a return prefix, followed
 * by messaging, price and button views. Renaming or removing an id in the layout breaks the
 * matching line here at compile time.
 */
package com.dornezo.triplingo.presentation.search_results.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class ItineraryRTViewHolder : KotlinEpoxyHolder() {

    val container: ViewGroup by bind(R.id.container)
    val cardView: CardView by bind(R.id.cardView)
    /**
     * The first leg's views run down to stopsLabel, and each has a return-prefixed twin below, so
     * add or remove fields for both legs together.
     */
    val departOrReturnLabel: AppCompatTextView by bind(R.id.depart_return_label)

    val airlineLogo: AppCompatImageView by bind(R.id.airline_logo)
    val multiCarrierLogo: AppCompatImageView by bind(R.id.multi_carrier_logo)
    val airlineName: AppCompatTextView by bind(R.id.airline_name)

    val departureTime: AppCompatTextView by bind(R.id.departure_time)
    val date: AppCompatTextView by bind(R.id.date)
    val departAirport: AppCompatTextView by bind(R.id.departure_airport)

    val flightDuration: AppCompatTextView by bind(R.id.flight_duration)

    val arrivalTime: AppCompatTextView by bind(R.id.arrival_time)
    val arrivalAirport: AppCompatTextView by bind(R.id.arrival_airport)
    /**
     * plusNightsIcon is a text view rather than an image, so its content is set as text.
     */
    val plusNightsIcon: AppCompatTextView by bind(R.id.plus_nights_icon)

    val stopsLabel: AppCompatTextView by bind(R.id.stops)

    val returnDepartOrReturnLabel: AppCompatTextView by bind(R.id.return_depart_return_label)

    val returnAirlineLogo: AppCompatImageView by bind(R.id.return_airline_logo)
    val returnMultiCarrierLogo: AppCompatImageView by bind(R.id.return_multi_carrier_logo)
    val returnAirlineName: AppCompatTextView by bind(R.id.return_airline_name)

    val returnDepartureTime: AppCompatTextView by bind(R.id.return_departure_time)
    val returnDate: AppCompatTextView by bind(R.id.return_date)
    val returnDepartAirport: AppCompatTextView by bind(R.id.return_departure_airport)

    val returnFlightDuration: AppCompatTextView by bind(R.id.return_flight_duration)

    val returnArrivalTime: AppCompatTextView by bind(R.id.return_arrival_time)
    val returnArrivalAirport: AppCompatTextView by bind(R.id.return_arrival_airport)
    val returnPlusNightsIcon: AppCompatTextView by bind(R.id.return_plus_nights_icon)

    val returnStopsLabel: AppCompatTextView by bind(R.id.return_stops)

    val marketingMessage: AppCompatTextView by bind(R.id.marketing_message)
    val dynamicDiscountMessage: AppCompatTextView by bind(R.id.dynamic_discount_message)

    val priceBackground: View by bind(R.id.price_background)
    val oldPrice: AppCompatTextView by bind(R.id.old_price)
    val oldPriceCurrency: AppCompatTextView by bind(R.id.old_price_currency)
    /**
     * The old price is split into value, currency and a separate strikethrough image, so striking
     * it out involves the image view as well as the text.
     */
    val oldPriceStrikethrough: AppCompatImageView by bind(R.id.old_price_strikethrough)
    val price: AppCompatTextView by bind(R.id.price)
    val priceCurrency: AppCompatTextView by bind(R.id.price_currency)

    /**
     * Both buttons are plain text views, and no click handling is set up in this holder.
     */
    val tripDetailsButton: AppCompatTextView by bind(R.id.trip_details_button)
    val baggageFeesButton: AppCompatTextView by bind(R.id.baggage_fees_button)
}
