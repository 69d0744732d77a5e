/*
 * Builds the Epoxy price rows for checkout from a cart, an optional payment summary and an
 * optional taxes-and-fees response. Each run of buildModels reads currency and fare data from the
 * first cart item, then adds rows in a fixed order: base fare, taxes, travelers, dynamic discount,
 * extra products, promo code and card fee. The breakdown flag switches between an itemized view
 * with separate air taxes and a summary view that also lists extras, a travelers count and the
 * promo row. updateCart swaps the cart and asks Epoxy for a rebuild, and promo row taps go to the
 * optional listener.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.checkout.model.Item
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.presentation.checkout.model.PricesDisplayModel_
import com.dornezo.triplingo.presentation.checkout.model.PricesPromoCodeDisplayModel_
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse
import com.dornezo.triplingo.shared.extensions.getTitle
import com.dornezo.triplingo.shared.model.AppCountry
import ui.CurrencyUtils

class PricesCheckoutController
/**
 * breakdown selects the itemized view. cart is the only input that changes after construction,
 * through updateCart.
 */
constructor(
    val context: Context,
    private val breakdown: Boolean,
    private var cart: Cart,
    private val appCountry: AppCountry,
    private val passengerCount: Int,
    private val getTranslationUseCase: GetTranslationUseCase,
    private val paymentSummary: PaymentSummary?,
    private val listener: PromoCodeClickListener? = null,
    private val taxesAndFeesResponse: TaxesAndFeesResponse? = null
) : EpoxyController() {

    override fun buildModels() {
        // Currency and sign come from the first cart item alone, so every row shares them.
        val currency = cart.items?.firstOrNull()?.settlementCurrency
        val sign = CurrencyUtils.getCurrencySign(appCountry, currency, context)

        // The first cart item must exist and carry FlightDetails, or this cast throws. A null
        // allDetails still yields a base price of 0.0.
        val allDetails = (cart.items?.firstOrNull()?.details as FlightDetails).allDetails
        val basePrice = allDetails?.displayBasePrice ?: 0.0

        // The summary view with two or more passengers uses the multi label with the count. The
        // breakdown view always uses the single label.
        val baseFareLabel = if (!breakdown && passengerCount > 1) {
            context.getString(R.string.base_fare_multi, passengerCount.toString())
        } else context.getString(R.string.base_fare_)
        PricesDisplayModel_()
            .id("basePrice")
            .currency(sign)
            .itemName(baseFareLabel)
            .itemPrice(basePrice.toFloat())
            .addTo(this)

        if (!breakdown) {
            val taxesLabel = if (passengerCount > 1) context.getString(R.string.taxes_fees_multi, passengerCount.toString())
            else context.getString(R.string.taxes_fees)
            // Taxes are total minus base: a displayTotal of 250.0 with a base of 200.0 shows 50.0.
            // Without allDetails the row shows 0.
            val taxes = allDetails?.run { displayTotal - basePrice }
            PricesDisplayModel_()
                .id("taxes")
                .currency(sign)
                .itemName(taxesLabel)
                .itemPrice(taxes?.toFloat() ?: 0f)
                .addTo(this)
        } else {
            // The breakdown view lists each air tax under its translated name and uses the tax
            // name as the model id. A null response adds no tax rows.
            taxesAndFeesResponse?.airTaxItems?.forEach {
                PricesDisplayModel_()
                    .id(it.name)
                    .currency(sign)
                    .itemName(it.translation)
                    .itemPrice(it.amount)
                    .addTo(this)
            }
        }

        if (!breakdown) {
            // This row shows a passenger count rather than a price, so "x" fills the currency
            // slot.
            PricesDisplayModel_()
                .id("travelers")
                .currency("x")
                .itemName("${context.getString(R.string.travelers_capitalized)}:")
                .passengerCount(passengerCount)
                .travelers(true)
                .addTo(this)
        }

        // The discount row appears only for a positive amount and is shown negated, so 15.0
        // becomes -15.0.
        if ((allDetails?.displayDynamicDiscountAmount ?: 0.0) > 0.0) {
            val dynamicDiscount = allDetails?.run { displayDynamicDiscountAmount } ?: 0.0
            val discountLabel = if (!breakdown && passengerCount > 1) {
                context.getString(R.string.promo_discount_multi, passengerCount.toString())
            } else context.getString(R.string.promo_discount_)
            PricesDisplayModel_()
                .id("dynamicDiscount")
                .currency(sign)
                .itemName(discountLabel)
                .itemPrice(-dynamicDiscount.toFloat())
                .addTo(this)
        }

        //promo
        var promoCodeAdded: Item? = null
        // Flight and hotel items are skipped. A promoCode product, matched in any case, is
        // remembered, with later ones replacing earlier ones. Every other item gets its own row,
        // but only in the summary view.
        cart.items.orEmpty().forEach { item ->
            if (item.product == "flight" || item.product == "hotel") {
                // flight and hotel items are not listed separately
            } else if ("promoCode".equals(item.product, true)) {
                promoCodeAdded = item
            } else if (!breakdown) {
                // The quantity suffix applies only to a non-blank title, so Bag with quantity 2
                // becomes "Bag (2):". A blank title on a seat product falls back to the seat
                // request label; otherwise the name is just ":".
                var title = item.details?.getTitle(context, getTranslationUseCase).orEmpty()
                if (title.isNotBlank()) {
                    if (item.quantity > 1) {
                        title = "$title (${item.quantity})"
                    }
                } else if ("seat".equals(item.product, true)) {
                    title = context.getString(R.string.seat_request)
                }
                PricesDisplayModel_()
                    .id(item.itemId)
                    .currency(sign)
                    .itemName("$title:")
                    .itemPrice(item.unitPrice)
                    .addTo(this)
            }
        }

        if (!breakdown) {
            // The promo row exists only in the summary view. The ?.run is needed because
            // promoCodeAdded is a var assigned inside a lambda, which blocks smart casts. With a
            // promo, a tap removes it by itemId; without one, the row shows 0 and a tap opens the
            // dialog.
            if (promoCodeAdded != null) {
                promoCodeAdded?.run {
                    PricesPromoCodeDisplayModel_()
                        .id("promoCode")
                        .currency(sign)
                        .itemPrice(unitPrice)
                        .clickListener { listener?.onPromoCodeClickRemoveFromCart(itemId) }
                        .addTo(this@PricesCheckoutController)
                }
            } else {
                PricesPromoCodeDisplayModel_()
                    .id("promoCode")
                    .currency(sign)
                    .itemPrice(0f)
                    .clickListener { listener?.onPromoCodeClickOpenDialog() }
                    .addTo(this)
            }
        }

        //CC Fee
        val ccFee = paymentSummary?.fundingSource?.amount ?: 0f
        // The card fee row appears only when the funding source amount is above zero. A null
        // summary counts as 0.
        if (ccFee > 0f) {
            PricesDisplayModel_()
                .id("ccFee")
                .currency(sign)
                .itemName(context.getString(R.string.credit_card_fee_))
                .itemPrice(ccFee.toFloat())
                .addTo(this)
        }
    }

    // Replaces the cart and schedules buildModels again. All other inputs stay as given at
    // construction.
    fun updateCart(cart: Cart) {
        this.cart = cart
        requestModelBuild()
    }

    // Receives promo row taps. Because listener may be null, the calls are skipped when it is
    // absent.
    interface PromoCodeClickListener {
        fun onPromoCodeClickOpenDialog()
        fun onPromoCodeClickRemoveFromCart(itemId: String)
    }
}
