/*
 * Binds one round-trip result card in an Epoxy list: the outbound leg, the return leg, and then
 * either the price cluster or the checkout buttons. Epoxy assigns the annotated fields on a
 * generated subclass and then calls bind with a possibly recycled ItineraryRTViewHolder. For that
 * reason, each optional view gets its visibility set in both branches of its condition, so it
 * never depends on an earlier bind. The two legs go through identical copy steps on separate view
 * sets, and the checkout flag decides which lower half appears. Any lateinit field that bind reads
 * must be assigned first, or bind throws UninitializedPropertyAccessException.
 */
package com.dornezo.triplingo.presentation.search_results.model

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Nullable
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.search_results.view.ItineraryRTViewHolder
import ui.SpannableUtils

abstract class ItineraryRTDisplayModel : EpoxyModelWithHolder<ItineraryRTViewHolder>() {
    @EpoxyAttribute
    lateinit var departOrReturn: String

    @EpoxyAttribute
    lateinit var airlineLogoUrl: String

    @EpoxyAttribute
    lateinit var airlineName: String

    /**
     * Null and blank are handled alike, and either hides the date view, so the empty default shows
     * no date.
     */
    @EpoxyAttribute
    var date: String? = ""

    @EpoxyAttribute
    lateinit var departureTime: String

    @EpoxyAttribute
    lateinit var arrivalTime: String

    @EpoxyAttribute
    lateinit var departureAirport: String

    @EpoxyAttribute
    lateinit var arrivalAirport: String

    @EpoxyAttribute
    lateinit var tripDuration: String

    @EpoxyAttribute
    lateinit var stops: String

    /**
     * Shown as a "+N" badge only when above zero; for example, 2 renders "+2", while 0 or a
     * negative value hides the badge.
     */
    @EpoxyAttribute
    var plusNights = 0

    /**
     * True shows this leg's multi-carrier logo, and false hides it with GONE.
     */
    @EpoxyAttribute
    var multiCarrier = false

    /**
     * The return-prefixed fields mirror the outbound ones one for one and fill the second set of
     * holder views in the same way.
     */
    @EpoxyAttribute
    lateinit var returnDepartOrReturn: String

    @EpoxyAttribute
    lateinit var returnAirlineLogoUrl: String

    @EpoxyAttribute
    lateinit var returnAirlineName: String

    @EpoxyAttribute
    var returnDate: String? = ""

    @EpoxyAttribute
    lateinit var returnDepartureTime: String

    @EpoxyAttribute
    lateinit var returnArrivalTime: String

    @EpoxyAttribute
    lateinit var returnDepartureAirport: String

    @EpoxyAttribute
    lateinit var returnArrivalAirport: String

    @EpoxyAttribute
    lateinit var returnTripDuration: String

    @EpoxyAttribute
    lateinit var returnStops: String

    @EpoxyAttribute
    var returnPlusNights = 0

    @EpoxyAttribute
    var returnMultiCarrier = false

    @EpoxyAttribute
    lateinit var currency: String

    @EpoxyAttribute
    var price = 0

    @EpoxyAttribute
    lateinit var oldCurrency: String

    @EpoxyAttribute
    var oldPrice = 0

    @EpoxyAttribute
    lateinit var dynamicDiscountMessage: String

    @EpoxyAttribute
    lateinit var marketingMessage: String

    /**
     * When true, bind never reads currency, price, oldCurrency, oldPrice or either message, so
     * those lateinit fields may stay unset for checkout cards.
     */
    @EpoxyAttribute
    var checkout = false

    @EpoxyAttribute
    @Nullable
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    @Nullable
    var tripDetailsClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    @Nullable
    var baggageFeesClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    @Nullable
    var marketingMessageClickListener: View.OnClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ItineraryRTViewHolder) {
        // A null listener passed here clears whatever listener a recycled container still held.
        holder.container.setOnClickListener(clickListener)
        holder.departOrReturnLabel.text = departOrReturn
        // Coil loads the logo asynchronously, so the image can appear after bind has returned.
        holder.airlineLogo.load(airlineLogoUrl)
        holder.airlineName.text = airlineName
        holder.departureTime.text = departureTime
        // isNullOrBlank covers the nullable type, so both null and whitespace-only dates hide the
        // view.
        if (date.isNullOrBlank()){
            holder.date.visibility = View.GONE
        } else {
            holder.date.visibility = View.VISIBLE
            holder.date.text = date
        }
        holder.arrivalTime.text = arrivalTime
        holder.departAirport.text = departureAirport
        holder.arrivalAirport.text = arrivalAirport
        holder.flightDuration.text = tripDuration
        // The stops text is routed through SpannableUtils.applyBoldMarkup instead of being
        // assigned as plain text like the other labels; the return leg does the same.
        holder.stopsLabel.text = SpannableUtils.applyBoldMarkup(stops)
        if (multiCarrier) holder.multiCarrierLogo.visibility = View.VISIBLE
        else holder.multiCarrierLogo.visibility = View.GONE
        if (plusNights > 0) {
            holder.plusNightsIcon.text = "+$plusNights"
            holder.plusNightsIcon.visibility = View.VISIBLE
        } else holder.plusNightsIcon.visibility = View.GONE

        holder.returnDepartOrReturnLabel.text = returnDepartOrReturn
        holder.returnAirlineLogo.load(returnAirlineLogoUrl)
        holder.returnAirlineName.text = returnAirlineName
        holder.returnDepartureTime.text = returnDepartureTime
        if (returnDate.isNullOrBlank()){
            holder.returnDate.visibility = View.GONE
        } else {
            holder.returnDate.visibility = View.VISIBLE
            holder.returnDate.text = returnDate
        }
        holder.returnArrivalTime.text = returnArrivalTime
        holder.returnDepartAirport.text = returnDepartureAirport
        holder.returnArrivalAirport.text = returnArrivalAirport
        holder.returnFlightDuration.text = returnTripDuration
        holder.returnStopsLabel.text = SpannableUtils.applyBoldMarkup(returnStops)
        if (returnMultiCarrier) holder.returnMultiCarrierLogo.visibility = View.VISIBLE
        else holder.returnMultiCarrierLogo.visibility = View.GONE
        if (returnPlusNights > 0) {
            holder.returnPlusNightsIcon.text = "+$returnPlusNights"
            holder.returnPlusNightsIcon.visibility = View.VISIBLE
        } else holder.returnPlusNightsIcon.visibility = View.GONE

        // Checkout mode removes the card's elevation and shows the trip details and baggage fees
        // buttons, each wired to its own listener.
        if (checkout) {
            holder.cardView.elevation = 0f
            holder.tripDetailsButton.visibility = View.VISIBLE
            holder.tripDetailsButton.setOnClickListener(tripDetailsClickListener)
            holder.baggageFeesButton.visibility = View.VISIBLE
            holder.baggageFeesButton.setOnClickListener(baggageFeesClickListener)

            // The price views use INVISIBLE so they keep their layout space, while the two
            // messages below use GONE and give up theirs.
            holder.priceBackground.visibility = View.INVISIBLE
            holder.oldPriceCurrency.visibility = View.INVISIBLE
            holder.oldPrice.visibility = View.INVISIBLE
            holder.oldPriceStrikethrough.visibility = View.INVISIBLE
            holder.priceCurrency.visibility = View.INVISIBLE
            holder.price.visibility = View.INVISIBLE
            holder.dynamicDiscountMessage.visibility = View.GONE
            holder.marketingMessage.visibility = View.GONE
        } else {
            holder.tripDetailsButton.visibility = View.GONE
            holder.baggageFeesButton.visibility = View.GONE

            // All price views are made visible first, and the oldPrice check below may hide the
            // old-price views again, so these lines must stay ahead of it.
            holder.priceBackground.visibility = View.VISIBLE
            holder.oldPriceCurrency.visibility = View.VISIBLE
            holder.oldPrice.visibility = View.VISIBLE
            holder.oldPriceStrikethrough.visibility = View.VISIBLE
            holder.priceCurrency.visibility = View.VISIBLE
            holder.price.visibility = View.VISIBLE

            // A value of 0 or below hides the old price, its currency and the strikethrough.
            if (oldPrice > 0){
                // For example, an oldPrice of 120 shows "120" next to oldCurrency, with the
                // strikethrough left visible from the step above.
                holder.oldPriceCurrency.text = oldCurrency
                holder.oldPrice.text = oldPrice.toString()
                holder.oldPriceCurrency.visibility = View.VISIBLE
                holder.oldPrice.visibility = View.VISIBLE
            } else {
                holder.oldPriceCurrency.visibility = View.GONE
                holder.oldPrice.visibility = View.GONE
                holder.oldPriceStrikethrough.visibility = View.GONE
            }
            holder.priceCurrency.text = currency
            // The price is shown as a raw integer through toString, with no formatting or
            // separators, so 1500 renders as "1500".
            holder.price.text = price.toString()
            // only show dynamic discount message if it exists
            if (!dynamicDiscountMessage.isBlank()){
                holder.dynamicDiscountMessage.text = dynamicDiscountMessage
                holder.dynamicDiscountMessage.visibility = View.VISIBLE
            } else {
                holder.dynamicDiscountMessage.visibility = View.GONE
            }
            // The marketing listener is attached only when the message is shown; when the message
            // is hidden, the view keeps any listener it already had.
            if (!marketingMessage.isBlank()) {
                holder.marketingMessage.text = marketingMessage
                holder.marketingMessage.visibility = View.VISIBLE
                holder.marketingMessage.setOnClickListener(marketingMessageClickListener)
            } else {
                holder.marketingMessage.visibility = View.GONE
            }
        }
    }
}
