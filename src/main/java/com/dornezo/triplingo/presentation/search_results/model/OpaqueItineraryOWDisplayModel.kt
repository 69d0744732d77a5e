/*
 * Binds one one-way itinerary card: Epoxy calls bind with an OpaqueItineraryOWViewHolder, and the
 * method copies this model's fields into the holder's views. It switches between a disabled
 * overlay and a visible action button, shows a "+N" badge for later arrival days, and renders
 * marked-up text through SpannableUtils or HtmlCompat. Every lateinit field must be assigned
 * before bind runs, or reading it throws UninitializedPropertyAccessException.
 */
package com.dornezo.triplingo.presentation.search_results.model

import android.annotation.SuppressLint
import android.view.View
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.search_results.view.OpaqueItineraryOWViewHolder
import ui.SpannableUtils

abstract class OpaqueItineraryOWDisplayModel : EpoxyModelWithHolder<OpaqueItineraryOWViewHolder>() {
    lateinit var departOrReturn: String
    lateinit var departureText: String
    lateinit var arrivalText: String
    lateinit var departureAirport: String
    lateinit var arrivalAirport: String
    /**
     * Null, empty or whitespace-only text hides the exclusive-pricing row.
     */
    var unlockExclusiveDealText: String? = ""
    lateinit var resultsFrom: String
    lateinit var currency: String
    lateinit var price: String
    /**
     * Only values above zero show the badge; 0 or a negative value hides it.
     */
    var plusNights: Int = 0
    lateinit var bottomMessage: String
    var clickListener: View.OnClickListener? = null
    var actionButtonClickListener: View.OnClickListener? = null
    lateinit var actionButtonText: String
    var disableTicket: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun bind(holder: OpaqueItineraryOWViewHolder) {
        // When disabled, the overlay takes the action listener and the button is hidden; the
        // container's click listener is not assigned in this branch.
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

        if (plusNights > 0) {
            // For example, plusNights = 2 shows "+2".
            holder.plusNightsIcon.text = "+$plusNights"
            holder.plusNightsIcon.visibility = View.VISIBLE
        } else {
            holder.plusNightsIcon.visibility = View.GONE
        }

        holder.departAirport.text = departureAirport
        holder.arrivalAirport.text = arrivalAirport
        
        // Handle unlock exclusive pricing text
        if (unlockExclusiveDealText.isNullOrBlank()) {
            holder.unlockExclusivePricingText.visibility = View.GONE
        } else {
            holder.unlockExclusivePricingText.visibility = View.VISIBLE
            // The non-null assertion holds because the blank check above has already ruled out
            // null.
            holder.unlockExclusivePricingText.text =
                SpannableUtils.applyBoldMarkup(unlockExclusiveDealText!!)
        }
        
        holder.resultsFrom.text = resultsFrom
        holder.priceCurrency.text = currency
        holder.price.text = price

        // A "**" anywhere selects the bold-markup path, so "Log in to **save**" is styled by
        // SpannableUtils; any other text is parsed as HTML with flags 0, the legacy mode.
        if (bottomMessage.contains("**")) {
            holder.loginOrSignupText.text = SpannableUtils.applyBoldMarkup(bottomMessage)
        } else {
            holder.loginOrSignupText.text = HtmlCompat.fromHtml(bottomMessage, 0)
        }
    }
}
