/*
 * Declares the views of a one-way itinerary card for an Epoxy model to fill. Each property is
 * delegated to the inherited bind with a layout id. The holder therefore sets no text, images or
 * listeners itself, and every id must exist in the layout the model inflates.
 */
package com.dornezo.triplingo.presentation.search_results.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class ItineraryOWViewHolder : KotlinEpoxyHolder() {
    val container by bind<ViewGroup>(R.id.container)
    val departOrReturnLabel by bind<AppCompatTextView>(R.id.depart_return_label)
    val airlineLogo by bind<AppCompatImageView>(R.id.airline_logo)
    /**
     * A second logo view next to airlineLogo, held separately so a model can fill or hide either
     * one.
     */
    val multiCarrierLogo by bind<AppCompatImageView>(R.id.multi_carrier_logo)
    val airlineName by bind<AppCompatTextView>(R.id.airline_name)
    val departureTime by bind<AppCompatTextView>(R.id.departure_time)
    val date by bind<AppCompatTextView>(R.id.date)
    val departAirport by bind<AppCompatTextView>(R.id.departure_airport)
    val flightDuration by bind<AppCompatTextView>(R.id.flight_duration)
    val arrivalTime by bind<AppCompatTextView>(R.id.arrival_time)
    val arrivalAirport by bind<AppCompatTextView>(R.id.arrival_airport)
    /**
     * Typed as a text view despite the icon name, so its content is set as text.
     */
    val plusNightsIcon by bind<AppCompatTextView>(R.id.plus_nights_icon)
    val stopsLabel by bind<AppCompatTextView>(R.id.stops)
    val marketingMessage by bind<AppCompatTextView>(R.id.marketing_message)
    val dynamicDiscountMessage by bind<AppCompatTextView>(R.id.dynamic_discount_message)
    /**
     * Held as a plain View, so only generic properties such as background or visibility can be set
     * without a cast.
     */
    val priceBackground by bind<View>(R.id.price_background)
    val oldPrice by bind<AppCompatTextView>(R.id.old_price)
    val oldPriceCurrency by bind<AppCompatTextView>(R.id.old_price_currency)
    /**
     * The strikethrough is its own image view rather than text styling, so the old price's
     * visibility is spread over three independent views.
     */
    val oldPriceStrikethrough by bind<AppCompatImageView>(R.id.old_price_strikethrough)
    val price by bind<AppCompatTextView>(R.id.price)
    val priceCurrency by bind<AppCompatTextView>(R.id.price_currency)
    /**
     * Both buttons are plain text views; whoever binds the holder must attach their click
     * handling.
     */
    val tripDetailsButton by bind<AppCompatTextView>(R.id.trip_details_button)
    val baggageFeesButton by bind<AppCompatTextView>(R.id.baggage_fees_button)
}
