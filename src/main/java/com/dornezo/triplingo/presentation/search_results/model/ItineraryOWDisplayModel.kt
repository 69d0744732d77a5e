/*
 * Binds one flight-itinerary row in an Epoxy list to an ItineraryOWViewHolder. The controller sets
 * the annotated attributes, and bind copies them onto the holder's views. Besides text, bind
 * switches views between visible, invisible and gone from a few flags: whether there is a date,
 * multiCarrier, plusNights, and checkout. In checkout mode, trip-details and baggage-fees buttons
 * replace the price block. Otherwise prices and messages are shown, each hidden when its value is
 * zero or blank.
 */
package com.dornezo.triplingo.presentation.search_results.model

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.search_results.view.ItineraryOWViewHolder
import coil.Coil
import ui.SpannableUtils
import coil.request.ImageRequest

@EpoxyModelClass
abstract class ItineraryOWDisplayModel : EpoxyModelWithHolder<ItineraryOWViewHolder>() {

    /**
     * Every lateinit String must be assigned before bind runs, even to an empty string, or reading
     * it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var departOrReturn: String

    @EpoxyAttribute
    lateinit var airlineLogoUrl: String

    @EpoxyAttribute
    lateinit var airlineName: String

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

    @EpoxyAttribute
    var price: Int = 0

    /**
     * Zero or less means there is no old price, and bind hides the old price, its currency and the
     * strikethrough.
     */
    @EpoxyAttribute
    var oldPrice = 0

    @EpoxyAttribute
    lateinit var currency: String

    @EpoxyAttribute
    lateinit var oldCurrency: String

    /**
     * Null, empty or whitespace-only hides the date view.
     */
    @EpoxyAttribute
    var date: String? = ""

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var multiCarrier: Boolean = false

    /**
     * Only values above zero are shown, for example 1 becomes the label "+1".
     */
    @EpoxyAttribute
    var plusNights = 0

    /**
     * True shows the trip-details and baggage-fees buttons and hides all price and message views,
     * while false does the reverse.
     */
    @EpoxyAttribute
    var checkout: Boolean = false

    @EpoxyAttribute
    var tripDetailsClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var baggageFeesClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    lateinit var dynamicDiscountMessage: String

    @EpoxyAttribute
    lateinit var marketingMessage: String

    @EpoxyAttribute
    var marketingMessageClickListener: View.OnClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ItineraryOWViewHolder) {

        // Holder views are reused across rows, so a null listener here replaces whatever listener
        // a previous binding left on the container.
        holder.container.setOnClickListener(clickListener)
        holder.departOrReturnLabel.text = departOrReturn

        // Load the airline logo into the image view
        val airlineLogo: AppCompatImageView = holder.airlineLogo
        // The request is asynchronous, so the logo appears in the view once Coil has loaded it.
        Coil.imageLoader(airlineLogo.context).enqueue(ImageRequest.Builder(airlineLogo.context).data(airlineLogoUrl).target(airlineLogo).build())
        holder.airlineName.text = airlineName

        // For airlines with multi-word names, allow 2 lines of text instead of 1.
        if (airlineName.split(" ").size == 1) {
            holder.airlineName.maxLines = 1
        } else {
            holder.airlineName.maxLines = 2
        }

        holder.departureTime.text = departureTime

        // If there's no date set, we don't want to display it.
        if (date.isNullOrBlank()) {
            holder.date.visibility = View.GONE
        } else {
            holder.date.visibility = View.VISIBLE
            holder.date.text = date
        }

        holder.arrivalTime.text = arrivalTime
        holder.departAirport.text = departureAirport
        holder.arrivalAirport.text = arrivalAirport
        holder.flightDuration.text = tripDuration
        holder.stopsLabel.text = SpannableUtils.applyBoldMarkup(stops)
        // Each flag sets visibility in both branches, so a recycled view never keeps the state of
        // an earlier row.
        if (multiCarrier) {
            holder.multiCarrierLogo.visibility = View.VISIBLE
        } else {
            holder.multiCarrierLogo.visibility = View.GONE
        }
        if (plusNights > 0) {
            holder.plusNightsIcon.text = "+$plusNights"
            holder.plusNightsIcon.visibility = View.VISIBLE
        } else {
            holder.plusNightsIcon.visibility = View.GONE
        }

        if (checkout) {
            holder.tripDetailsButton.visibility = View.VISIBLE
            holder.tripDetailsButton.setOnClickListener(tripDetailsClickListener)
            holder.baggageFeesButton.visibility = View.VISIBLE
            holder.baggageFeesButton.setOnClickListener(baggageFeesClickListener)
            // Hide Price container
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

            // Show the price container
            holder.priceBackground.visibility = View.VISIBLE
            // These are all made visible first; the oldPrice check below may hide the old currency,
            // old price and strikethrough again.
            holder.oldPriceCurrency.visibility = View.VISIBLE
            holder.oldPrice.visibility = View.VISIBLE
            holder.oldPriceStrikethrough.visibility = View.VISIBLE
            holder.priceCurrency.visibility = View.VISIBLE
            holder.price.visibility = View.VISIBLE

            // Only show old price if we have one.
            if (oldPrice > 0) {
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
            // The price is shown as a plain integer with no grouping, for example 1250 becomes
            // "1250".
            holder.price.text = price.toString()

            // Marketing message.
            if (!marketingMessage.isBlank()) {
                holder.marketingMessage.text = marketingMessage
                holder.marketingMessage.visibility = View.VISIBLE
                holder.marketingMessage.setOnClickListener(marketingMessageClickListener)
            }
            else {
                holder.marketingMessage.visibility = View.GONE
            }

            // Dynamic discount message.
            if (!dynamicDiscountMessage.isBlank()) {
                holder.dynamicDiscountMessage.text = dynamicDiscountMessage
                holder.dynamicDiscountMessage.visibility = View.VISIBLE
            } else {
                holder.dynamicDiscountMessage.visibility = View.GONE
            }
        }
    }
}
