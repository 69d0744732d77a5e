/*
 * Backs the checkout screen by reading and changing cart, traveler, payment and analytics state
 * through injected use cases. At construction it caches the saved search, the app country and the
 * upsell item. A background IO coroutine then fills the taxes-and-fees and funding-source fields,
 * so those two stay null until it finishes. Live cart updates reach observers through
 * cartPublisher, which refreshCart replaces after an error, so observers must read the field again
 * to keep receiving carts. Cart removals return cold Observables that do nothing until subscribed.
 */
package com.dornezo.triplingo.presentation.checkout

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.checkout.model.Item
import com.dornezo.triplingo.data.checkout.model.RemoveItemFromCartRequest
import com.dornezo.triplingo.data.checkout.model.payment.FundingSourcesResponse
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.data.traveler.model.Traveler
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.domain.checkout.ClearPreviousCheckoutInfoUseCase
import com.dornezo.triplingo.domain.checkout.GetCartUseCase
import com.dornezo.triplingo.domain.checkout.GetFundingSourcesUseCase
import com.dornezo.triplingo.domain.checkout.GetGordianUpsellItemUseCase
import com.dornezo.triplingo.domain.checkout.GetPaymentSummaryUseCase
import com.dornezo.triplingo.domain.checkout.GetPaymentTokenUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase
import com.dornezo.triplingo.domain.checkout.GetTaxesAndFeesUseCase
import com.dornezo.triplingo.domain.checkout.IsPassengerInfoCompleteUseCase
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase
import com.dornezo.triplingo.domain.checkout.insurance.ValidateInsuranceAddressUseCase
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.traveler.GetTravelersUseCase
import com.dornezo.triplingo.domain.user.GetStateOfResidenceUseCase
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.rest.ValidateInsuranceAddressResponse
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse
import com.dornezo.triplingo.rest.insurance.ValidateInsuranceAddressRequest
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.model.AppCountry

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Use cases passed without val are only read during property initialization and the init block, so
 * the class keeps no reference to them.
 */
class CheckoutViewModel(
    getAppCountryUseCase: GetAppCountryUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val clearPreviousCheckoutInfoUseCase: ClearPreviousCheckoutInfoUseCase,
    private val getTravelersUseCase: GetTravelersUseCase,
    private val getPaymentSummaryUseCase: GetPaymentSummaryUseCase,
    private val getPaymentTokenUseCase: GetPaymentTokenUseCase,
    private val getStateOfResidenceUseCase: GetStateOfResidenceUseCase,
    private val removeItemFromCartUseCase: RemoveItemFromCartUseCase,
    private val getSavedCartUseCase: GetSavedCartUseCase,
    private val validateInsuranceAddress: ValidateInsuranceAddressUseCase,
    val getTranslationUseCase: GetTranslationUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getFundingSourcesUseCase: GetFundingSourcesUseCase,
    getSavedSearchHelperUseCase: GetSavedSearchHelperUseCase,
    private val isPassengerInfoCompleteUseCase: IsPassengerInfoCompleteUseCase,
    getTaxesAndFeesUseCase: GetTaxesAndFeesUseCase,
    getGordianUpsellItemUseCase: GetGordianUpsellItemUseCase
) : ViewModel(),
    LifecycleObserver {
    /**
     * Written by the savedCart getter, which also runs inside the init coroutine on an IO thread,
     * so volatile makes the latest write visible to other threads.
     */
    @Volatile
    var cart: Cart? = null

    /**
     * Null until the init coroutine's second call returns, so readers must handle null.
     */
    @Volatile
    var fundingSourcesResponse: FundingSourcesResponse? = null

    /**
     * Assigned before fundingSourcesResponse in init, so once the funding field is set this
     * assignment has already happened.
     */
    @Volatile
    var taxesAndFeesResponse: TaxesAndFeesResponse? = null

    /**
     * Evaluated once at construction, so later changes to the saved search are not seen here.
     */
    val searchFlightsHelper: SearchFlightsHelper? = getSavedSearchHelperUseCase.execute()

    val appCountry = getAppCountryUseCase.execute()

    /**
     * A var rather than a val because refreshCart swaps in a new subject after emitting an error.
     */
    @Volatile
    var cartPublisher = PublishSubject.create<Cart>()

    val gordianItem = getGordianUpsellItemUseCase.execute()

    init {
        // Load taxes and fees for the first cart item and the funding sources in the background
        CoroutineScope(Dispatchers.IO).launch {

            // Reading savedCart here also stores the saved cart in the cart field as a side
            // effect.
            val itemId = savedCart?.items?.firstOrNull()?.itemId ?: ""
            // The calls run in sequence: funding sources are fetched only after taxes return, and
            // an exception in the first call skips the second.
            taxesAndFeesResponse = getTaxesAndFeesUseCase.execute(itemId)
            fundingSourcesResponse = getFundingSourcesUseCase.execute()
        }
    }

    /**
     * The saved cart is read right away, but the removal request runs only when the returned
     * Observable is subscribed, on whatever scheduler the subscriber chooses; a null cart sends a
     * null cartId.
     */
    private fun removeItemFromCart(itemId: String, product: String): Observable<CartResponse> {
        val cart = getSavedCartUseCase.execute()
        return Observable.fromCallable {
            removeItemFromCartUseCase.execute(
                RemoveItemFromCartRequest(
                    cart?.cartId,
                    product,
                    itemId
                )
            )
        }
    }

    /**
     * Matches any item whose product equals promoCode ignoring case, so PROMOCODE also matches; a
     * null cart or a null item list gives false.
     */
    fun cartContainsPromoCode(): Boolean {
        val cart = getSavedCartUseCase.execute()
        cart?.let {
            for (item in cart.items.orEmpty()) {
                if (item.product.equals("promoCode", ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    fun clearPreviousInfo() {
        clearPreviousCheckoutInfoUseCase.execute()
    }

    /**
     * Fetched fresh on each access, and a null result from the use case becomes an empty list.
     */
    val passengersInfo: List<Traveler> get() {
        return getTravelersUseCase.execute().orEmpty()
    }

    val paymentSummary: PaymentSummary? get() {
        return getPaymentSummaryUseCase.executeNow()
    }

    /**
     * Each read re-queries the use case and overwrites the cart field, even when the result is
     * null.
     */
    val savedCart: Cart? get() {
        cart = getSavedCartUseCase.execute()
        return cart
    }

    val savedCartResponse get() = getSavedCartUseCase.getFullResponse()

    val stateOfResidence: String? get() {
        val gotStateOfResidence = getStateOfResidenceUseCase.execute()
        // Maps the NON_US marker to null, so NON_US or non_us returns null, while any other value,
        // including null, passes through unchanged.
        return if (gotStateOfResidence.equals("NON_US", ignoreCase = true)) null else gotStateOfResidence
    }

    val isPassengerInfoComplete: Boolean get() {
        // With no saved search the count passed is 0.
        return isPassengerInfoCompleteUseCase.execute(searchFlightsHelper?.passengerCount ?: 0)
    }

    /**
     * Complete only when a non-blank token and a payment summary both exist; a token made only of
     * spaces counts as missing.
     */
    val isPaymentInfoComplete: Boolean get() {
        val paymentToken = getPaymentTokenUseCase.executeNow()
        val paymentSummary = getPaymentSummaryUseCase.executeNow()
        return !paymentToken.isNullOrBlank() && paymentSummary != null
    }

    /**
     * Fire-and-forget: the caller gets no result or error back.
     */
    fun recordPageView(pageName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }

    /**
     * The cart is fetched and emitted on an IO thread, so subscribers that touch the UI must
     * switch threads themselves.
     */
    fun refreshCart() {
        CoroutineScope(Dispatchers.IO).launch {

            val cart = getCartUseCase.execute()
            cart?.let {
                cartPublisher.onNext(it)
            } ?: run {
                // onError terminates the PublishSubject, so a fresh one replaces it for later
                // refreshes.
                cartPublisher.onError(Exception())
                cartPublisher = PublishSubject.create<Cart>()
            }
        }
    }

    /**
     * Uses the item's own product name, while removePromoCodeFromCart always sends the promoCode
     * product.
     */
    fun removeInsuranceFromCart(insuranceAdded: Item): Observable<CartResponse> {
        return removeItemFromCart(insuranceAdded.itemId, insuranceAdded.product)
    }

    fun removePromoCodeFromCart(itemId: String): Observable<CartResponse> {
        return removeItemFromCart(itemId, "promoCode")
    }

    /**
     * Does nothing when no saved search exists; otherwise it sends one bundle to
     * trackFacebookInitiateCheckoutEvent and one map to trackAFEvent under af_add_to_cart.
     */
    fun reportAnalytics(cart: Cart) {

        searchFlightsHelper?.let { searchFlightsHelper ->
            // Date format to send payloads to in format either Facebook or AF analytics
            @SuppressLint("SimpleDateFormat")
            val dateFormatForAnalytics = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            // Report FB event
            val fbParams = Bundle()

            fbParams.putString("fb_content_type", "flight") // flight
            // Date reads departureDate as epoch milliseconds, and the formatter prints it as
            // yyyy-MM-dd in the device's default time zone.
            fbParams.putString(
                "fb_departing_departure_date",
                dateFormatForAnalytics.format(Date(searchFlightsHelper.departureDate))
            )
            // Optional
            if (searchFlightsHelper.isRoundTrip) {
                // Only round trips include this key, while the af map below always has its return
                // date key and uses an empty string for one-way trips.
                fbParams.putString(
                    "fb_returning_departure_date",
                    dateFormatForAnalytics.format(Date(searchFlightsHelper.returnDate))
                )
            }
            fbParams.putString(
                "fb_origin_airport",
                searchFlightsHelper.fromAirportCode
            )
            fbParams.putString(
                "fb_destination_airport",
                searchFlightsHelper.toAirportCode
            )
            // 1,2,3, etc
            fbParams.putInt(
                "fb_num_adults",
                searchFlightsHelper.passengerCount
            )
            // either premium or economy
            fbParams.putString("fb_travel_class", if (searchFlightsHelper.premiumCabins) "premium" else "economy")

            // The bundle carries the cart total as a double.
            fbParams.putDouble("fb_price", cart.total.toDouble())

            fbParams.putString(
                "fb_currency",
                appCountry.currencyCode
            )

            AnalyticsHelper.trackFacebookInitiateCheckoutEvent(fbParams)

            // Report AF event
            val afParams = HashMap<String, Any?>()
            afParams.put("af_content_type", "flight")
            afParams.put("af_region", appCountry.countryString)
            // af_destination_a gets the origin city and af_destination_b the destination city;
            // missing city names become empty strings.
            afParams.put("af_destination_a", searchFlightsHelper.fromCity.orEmpty())
            afParams.put("af_destination_b", searchFlightsHelper.toCity.orEmpty())
            afParams.put(
                "af_departing_departure_date",
                dateFormatForAnalytics.format(Date(searchFlightsHelper.departureDate))
            )
            afParams.put(
                "af_returning_departure_date",
                if (searchFlightsHelper.isRoundTrip)
                    dateFormatForAnalytics.format(Date(searchFlightsHelper.returnDate))
                else
                    ""
            )
            AnalyticsHelper.trackAFEvent("af_add_to_cart", afParams)
        }
    }

    /**
     * Calls the use case directly on the caller's thread; nothing here switches threads.
     */
    fun validateInsuranceAddress(
        insuranceAdded: Item,
        paymentSummary: PaymentSummary,
        stateOfResidence: String?
    ): ValidateInsuranceAddressResponse? {
        // A scope is created here but never used
        CoroutineScope(Dispatchers.IO)
        // The request carries the item id, the billing country and state from the payment summary,
        // and the given state of residence, which the stateOfResidence getter maps to null for
        // NON_US.
        return validateInsuranceAddress.execute(
            ValidateInsuranceAddressRequest(
                insuranceAdded.itemId,
                paymentSummary.billingCountry,
                paymentSummary.billingState,
                stateOfResidence
            )
        )
    }
}
