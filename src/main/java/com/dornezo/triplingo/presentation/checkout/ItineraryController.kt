/*
 * Builds the checkout screen's itinerary card as an Epoxy model from a fixed itinerary.
 * buildModels reads the first leg, and the second leg when there is one. It formats the times,
 * dates, stops and night offset, and rounds the prices up to whole units. It then adds either a
 * round-trip or a one-way display model, keyed by the itinerary uuid. The card's two click
 * handlers forward to the CheckoutItineraryClickListener supplied by the host.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import android.net.Uri
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.search_results.model.ItineraryOWDisplayModel_
import com.dornezo.triplingo.presentation.search_results.model.ItineraryRTDisplayModel_
import com.dornezo.triplingo.shared.model.AppCountry
import ui.CurrencyUtils
import ui.ViewHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil

/**
 * The context, country, itinerary and listener are fixed at construction, so every rebuild
 * produces the same card for the same itinerary.
 */
class ItineraryController(val context: Context, val appCountry: AppCountry, val itinerary: Itinerary, val listener: CheckoutItineraryClickListener) : EpoxyController() {

    /**
     * Expects at least one leg: first() throws on an empty legs list. With a second leg present,
     * it reads that leg too.
     */
    override fun buildModels() {
        // Carrier code "0W" gets the generic string resource instead of a database lookup. Any
        // other code must resolve to an airline with a non-null name, or the !! throws.
        val airlineName = if (itinerary.legs.first().carrierCode == "0W") context.getString(R.string.a_major_airline) else DBHelper.getAirlineWithCode(itinerary.legs.first().carrierCode).name!!
        // The logo address is the carrier code with ".svg" appended to a fixed base path, so each
        // carrier code maps to exactly one logo file.
        val airlineLogoUrl = Uri.parse("https://images.airfare-app.example/web/carrierlogos/" + itinerary.legs.first().carrierCode + ".svg")
        val multiCarrier = itinerary.legs.first().interline
        val departureDateTime = DateHelper.dateFromString(itinerary.legs.first().departureTime)
        val arrivalDateTime = DateHelper.dateFromString(itinerary.legs.first().arrivalTime)
        // Both formats take the locale from CurrencyUtils. Time strings are lowercased with
        // Locale.US afterwards, so a result like "9:05 PM" is shown as "9:05 pm".
        val timeFormat = SimpleDateFormat("h:mm a", CurrencyUtils.getLocale())
        val dateFormat = SimpleDateFormat("MMM dd", CurrencyUtils.getLocale())
        val departureAirport = itinerary.legs.first().departureAirport
        val departureTime = timeFormat.format(departureDateTime).lowercase(Locale.US)
        val date = dateFormat.format(departureDateTime)
        val arrivalAirport = itinerary.legs.first().arrivalAirport
        val arrivalTime = timeFormat.format(arrivalDateTime).lowercase(Locale.US)
        // A null stop count is treated as nonstop.
        val stops = getStopsText(itinerary.legs.first().numberOfStops ?: 0)
        // The day difference between departure and arrival feeds plusNights, so the card can mark
        // an arrival on a later date.
        val nights = DateHelper.getDateDiffInDays(departureDateTime, arrivalDateTime)
        // A missing marketing message or discount message becomes an empty string, because the
        // model setters receive non-null text.
        val marketingMessage: String = itinerary.marketingMessage?.displayText ?: ""
        val dynamicDiscountMessage: String = itinerary.dynamicDiscountMessage ?: ""
        // The same currency sign is passed for both the current price and the struck-out old
        // price.
        val oldCurrencyString = CurrencyUtils.getCurrencySign(appCountry, itinerary.displayCurrencyCode, context)

        // Prices are rounded up to whole units. For example, a displayTotal of 245.10 with a
        // display discount of 20.30 gives oldPrice 246 and price 225. Without a discount, oldPrice
        // stays 0 and price is 246.
        var price = 0
        var oldPrice = 0
        // The branch tests dynamicDiscountAmount, while the subtraction uses
        // displayDynamicDiscountAmount.
        if (itinerary.dynamicDiscountAmount > 0) {
            oldPrice = ceil(itinerary.displayTotal).toInt()
            price = ceil(itinerary.displayTotal - itinerary.displayDynamicDiscountAmount).toInt()
        } else {
            price = ceil(itinerary.displayTotal).toInt()
        }

        // Any list with more than one leg is shown as a round trip. Only legs 0 and 1 are read.
        if (itinerary.legs.size > 1) {
            // round trip
            val returnAirlineName = if (itinerary.legs[1].carrierCode == "0W") context.getString(R.string.a_major_airline) else DBHelper.getAirlineWithCode(itinerary.legs[1].carrierCode).name!!
            val returnAirlineLogoUrl = Uri.parse("https://images.airfare-app.example/web/carrierlogos/" + itinerary.legs[1].carrierCode + ".svg")
            val returnMultiCarrier = itinerary.legs[1].interline
            val returnDepartureDateTime = DateHelper.dateFromString(itinerary.legs[1].departureTime)
            val returnArrivalDateTime = DateHelper.dateFromString(itinerary.legs[1].arrivalTime)
            val returnDepartureAirport = itinerary.legs[1].departureAirport
            val returnDepartureTime = timeFormat.format(returnDepartureDateTime).lowercase(Locale.US)
            val returnDate = dateFormat.format(returnDepartureDateTime)
            val returnArrivalAirport = itinerary.legs[1].arrivalAirport
            val returnArrivalTime = timeFormat.format(returnArrivalDateTime).lowercase(Locale.US)
            val returnStops = getStopsText(itinerary.legs[1].numberOfStops ?: 0)
            val returnNights = DateHelper.getDateDiffInDays(returnDepartureDateTime, returnArrivalDateTime)

            // Using the uuid as the model id keeps the card's identity stable across rebuilds.
            // Here the outbound duration comes from the first leg, whereas the one-way card uses
            // the itinerary's overall duration.
            ItineraryRTDisplayModel_()
                    .id(itinerary.uuid)
                    .departOrReturn(context.getString(R.string.depart_label))
                    .airlineName(airlineName)
                    .airlineLogoUrl(airlineLogoUrl.toString())
                    .multiCarrier(multiCarrier == true)
                    .departureTime(departureTime)
                    .date(date)
                    .departureAirport(departureAirport)
                    .tripDuration(ViewHelper.formatDuration(itinerary.legs.first().duration, context.resources))
                    .arrivalTime(arrivalTime)
                    .arrivalAirport(arrivalAirport)
                    .plusNights(nights)
                    .stops(stops)
                    .returnDepartOrReturn(context.getString(R.string.return_capitalized))
                    .returnAirlineName(returnAirlineName)
                    .returnAirlineLogoUrl(returnAirlineLogoUrl.toString())
                    .returnMultiCarrier(returnMultiCarrier == true)
                    .returnDepartureTime(returnDepartureTime)
                    .returnDepartureAirport(returnDepartureAirport)
                    .returnTripDuration(ViewHelper.formatDuration(itinerary.legs[1].duration, context.resources))
                    .returnArrivalTime(returnArrivalTime)
                    .returnDate(returnDate)
                    .returnArrivalAirport(returnArrivalAirport)
                    .returnPlusNights(returnNights)
                    .returnStops(returnStops)
                    .price(price)
                    .oldPrice(oldPrice)
                    .currency(oldCurrencyString)
                    .oldCurrency(oldCurrencyString)
                    .marketingMessage(marketingMessage)
                    .dynamicDiscountMessage(dynamicDiscountMessage)
                    .checkout(true)
                    .tripDetailsClickListener { _ -> listener.tripDetailsClicked() }
                    .baggageFeesClickListener { _ -> listener.baggageFeesClicked() }
                    .addTo(this)
        } else {
            // one way
            ItineraryOWDisplayModel_()
                    .id(itinerary.uuid)
                    .departOrReturn(context.getString(R.string.depart_label))
                    .airlineName(airlineName)
                    .airlineLogoUrl(airlineLogoUrl.toString())
                    .multiCarrier(multiCarrier == true)
                    .departureTime(departureTime)
                    .date(date)
                    .departureAirport(departureAirport)
                    .tripDuration(ViewHelper.formatDuration(itinerary.duration, context.resources))
                    .arrivalTime(arrivalTime)
                    .arrivalAirport(arrivalAirport)
                    .plusNights(nights)
                    .stops(stops)
                    .price(price)
                    .oldPrice(oldPrice)
                    .currency(oldCurrencyString)
                    .oldCurrency(oldCurrencyString)
                    .marketingMessage(marketingMessage)
                    .dynamicDiscountMessage(dynamicDiscountMessage)
                    .checkout(true)
                    .tripDetailsClickListener { _ -> listener.tripDetailsClicked() }
                    .baggageFeesClickListener { _ -> listener.baggageFeesClicked() }
                    .addTo(this)
        }
    }

    /**
     * Maps the stop count to display text: 0 gives nonstop, 1 gives the one-stop string, and any
     * other value, for example 2, fills the count into the n_stops format.
     */
    private fun getStopsText(stops: Int) = when (stops) {
        0 -> context.getString(R.string.nonstop)
        1 -> context.getString(R.string.one_stop_bold)
        else -> context.getString(R.string.n_stops, stops)
    }

    /**
     * Implemented by the host screen. The card's click handlers drop the clicked view and call
     * these methods without arguments.
     */
    interface CheckoutItineraryClickListener {

        fun tripDetailsClicked()

        fun baggageFeesClicked()

    }

}
