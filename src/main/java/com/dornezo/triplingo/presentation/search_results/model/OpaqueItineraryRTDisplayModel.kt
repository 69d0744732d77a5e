/*
 * Binds one round-trip itinerary card, filling an OpaqueItineraryRTViewHolder with an outbound leg
 * and a return leg from this model's fields. Bind first picks between the disabled overlay and the
 * action button. It then sets both legs' labels and airports, the optional exclusive-pricing row
 * and the "+N" badge for each leg. Last come the price, the button text again and the price
 * message, which is rendered through bold markup or HTML. All lateinit fields must be set before
 * Epoxy calls bind.
 */
package com.dornezo.triplingo.presentation.search_results.model

import android.annotation.SuppressLint
import android.view.View
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.search_results.view.OpaqueItineraryRTViewHolder
import ui.SpannableUtils

abstract class OpaqueItineraryRTDisplayModel : EpoxyModelWithHolder<OpaqueItineraryRTViewHolder>() {
    lateinit var departOrReturn: String
    lateinit var departureText: String
    lateinit var arrivalText: String
    lateinit var departureAirport: String
    lateinit var arrivalAirport: String
    lateinit var returnDepartOrReturn: String
    lateinit var returnDepartureText: String
    lateinit var returnArrivalText: String
    lateinit var returnDepartureAirport: String
    lateinit var returnArrivalAirport: String
    /**
     * Null or blank hides the exclusive-pricing row; any other text is shown with bold markup
     * applied.
     */
    var unlockExclusivePricing: String? = ""
    var plusNights: Int = 0
    var returnPlusNights: Int = 0
    lateinit var resultsFrom: String
    lateinit var currency: String
    lateinit var price: String
    lateinit var priceMessage: String
    /**
     * Nullable here, unlike the one-way model; a null label is passed straight to the button in
     * the enabled branch.
     */
    var actionButtonText: String? = null
    var clickListener: View.OnClickListener? = null
    var actionButtonClickListener: View.OnClickListener? = null
    var disableTicket: Boolean = false;

    @SuppressLint("SetTextI18n")
    override fun bind(holder: OpaqueItineraryRTViewHolder) {
        // Disabled cards route the action listener to the overlay and hide the button; the
        // container click listener is only set when enabled.
        if (disableTicket) {
            holder.disabledView.visibility = View.VISIBLE
            holder.loginButton.visibility = View.GONE
            holder.disabledView.setOnClickListener(actionButtonClickListener)
        } else {
            holder.disabledView.visibility = View.GONE
            holder.container.setOnClickListener(clickListener)
            holder.loginButton.setOnClickListener(actionButtonClickListener)
            holder.loginButton.text = actionButtonText
            holder.loginButton.visibility = View.VISIBLE
        }

        holder.departOrReturnLabel.text = departOrReturn
        holder.departureText.text = departureText
        holder.arrivalText.text = arrivalText
        holder.departAirport.text = departureAirport
        holder.arrivalAirport.text = arrivalAirport
        holder.returnDepartOrReturnLabel.text = returnDepartOrReturn
        holder.returnDepartureText.text = returnDepartureText
        holder.returnArrivalText.text = returnArrivalText
        holder.returnDepartAirport.text = returnDepartureAirport
        holder.returnArrivalAirport.text = returnArrivalAirport
        if (unlockExclusivePricing.isNullOrBlank()) {
            holder.unlockExclusivePricingText.visibility = View.GONE
        } else {
            holder.unlockExclusivePricingText.visibility = View.VISIBLE
            holder.unlockExclusivePricingText.text = SpannableUtils.applyBoldMarkup(unlockExclusivePricing!!)
        }

        // The two legs' badges are independent: plusNights = 1 and returnPlusNights = 0 shows "+1"
        // on the outbound leg only.
        if (plusNights > 0) {
            holder.plusNightsIcon.text = "+$plusNights"
            holder.plusNightsIcon.visibility = View.VISIBLE
        } else {
            holder.plusNightsIcon.visibility = View.GONE
        }

        if (returnPlusNights > 0) {
            holder.returnPlusNightsIcon.text = "+$returnPlusNights"
            holder.returnPlusNightsIcon.visibility = View.VISIBLE
        } else {
            holder.returnPlusNightsIcon.visibility = View.GONE
        }

        holder.resultsFrom.text = resultsFrom
        holder.priceCurrency.text = currency
        holder.price.text = price
        // This runs in both branches, so even a hidden button gets the text; a null value leaves
        // the button's current text unchanged.
        actionButtonText?.let { holder.loginButton.setText(it) }

        // Text containing "**" gets bold markup; any other text is parsed as HTML with flags 0.
        if (priceMessage.contains("**")) {
            holder.loginOrSignupText.text = SpannableUtils.applyBoldMarkup(priceMessage)
        } else {
            holder.loginOrSignupText.text = HtmlCompat.fromHtml(priceMessage, 0)
        }

    }
}
