/*
 * Builds Epoxy price rows for a completed invoice in this order: base fare, taxes, promo
 * discounts, insurance, miscellaneous items and seat total. Fare figures come from the itinerary
 * of the first flight item, and the passenger count comes from the invoice's user list, so the
 * multi labels appear with two or more users. The currency sign comes from the app country rather
 * than the invoice. Rows after base fare and taxes get their ids from IdGenerator on each build.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.presentation.checkout.model.PricesDisplayModel_
import com.dornezo.triplingo.shared.model.AppCountry
import ui.CurrencyUtils
import util.IdGenerator

class PricesInvoiceController
constructor(
    val context: Context,
    private var invoice: Invoice,
    private val appCountry: AppCountry,
) : EpoxyController() {

    override fun buildModels() {
        val currency = appCountry
        val sign = CurrencyUtils.getMoneySign(context, currency)

        val passengerCount = invoice.users.size
        // At least one flight item is required, or !! throws. A null itinerary gives a base of 0.0
        // and taxes of 0.
        val allDetails = invoice.flightItems.firstOrNull()!!.itinerary
        val basePrice = allDetails?.displayBasePrice ?: 0.0

        val baseFareLabel = if (passengerCount > 1) context.getString(R.string.base_fare_multi, passengerCount.toString())
        else context.getString(R.string.base_fare_)
        PricesDisplayModel_()
            .id("basePrice")
            .currency(sign)
            .itemName(baseFareLabel)
            .itemPrice(basePrice.toFloat())
            .addTo(this)


        val taxesLabel = if (passengerCount > 1) context.getString(R.string.taxes_fees_multi, passengerCount.toString())
        else context.getString(R.string.taxes_fees)
        // Same derivation as checkout: a total of 300.0 minus a base of 240.0 shows 60.0.
        val taxes = invoice.flightItems.firstOrNull()!!.itinerary?.run { displayTotal - basePrice }
        PricesDisplayModel_()
            .id("taxes")
            .currency(sign)
            .itemName(taxesLabel)
            .itemPrice(taxes?.toFloat() ?: 0f)
            .addTo(this)


        // Promo amounts are negated for display, so a unit price of 10.0 shows as -10.0.
        invoice.promoItems.forEach {
            PricesDisplayModel_()
                .id(IdGenerator.getInstance().nextId())
                .currency(sign)
                .itemName(it.name)
                .itemPrice((-it.unitPrice).toFloat())
                .addTo(this)
        }

        // The insurance row also carries the general conditions URL on its model, and quantity is
        // appended as in the misc rows.
        invoice.insuranceItem?.let {
            var title = it.name
            if (it.quantity > 1) {
                title = "$title (${it.quantity})"
            }
            PricesDisplayModel_()
                .id(IdGenerator.getInstance().nextId())
                .currency(sign)
                .itemName(title)
                .itemPrice(it.unitPrice.toFloat())
                .url(it.urlGeneralConditions)
                .addTo(this)
        }

        invoice.miscItems.forEach {
            var title = it.title
            // Falls back to the name when the title is blank, then appends the quantity, for
            // example "Lunch (2)".
            if (title.isBlank() && it.name.isNotBlank()) {
                title = it.name
            }
            if (it.quantity > 1) {
                title = "$title (${it.quantity})"
            }
            PricesDisplayModel_()
                .id(IdGenerator.getInstance().nextId())
                .currency(sign)
                .itemName(title)
                .itemPrice(it.unitPrice.toFloat())
                .addTo(this)
        }

        invoice.seatSummary?.let {
            // The seat row appears only for a total above zero and uses the generic seat request
            // label.
            if (it.totalPrice > 0) {
                var title = context.getString(R.string.seat_request)
                PricesDisplayModel_()
                    .id(IdGenerator.getInstance().nextId())
                    .currency(sign)
                    .itemName(title)
                    .itemPrice(it.totalPrice.toFloat())
                    .addTo(this)
            }
        }
    }
}
