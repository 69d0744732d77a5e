/*
 * Runs the "almost there" booking step for a flight itinerary or a hotel rate and reports the
 * outcome as a single step string on cartNextStep. Each booking call trims the shared cart down to
 * the chosen item, adds the item if it is missing, and turns the cart response into a step. For
 * flights, a server eligibility check then picks the step; for hotels, only login or guest state
 * gates the flow. Guest and verification flags live behind use cases, so the view model reads them
 * fresh on each call rather than caching them.
 */
package com.dornezo.triplingo.presentation.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.checkout.model.AddItemToCartRequest
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.EligibilityAction
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.checkout.model.HotelDetails
import com.dornezo.triplingo.data.checkout.model.RemoveItemFromCartRequest
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.upsell.model.GetUpsellsRequest
import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase
import com.dornezo.triplingo.domain.checkout.CheckEligibilityUseCase
import com.dornezo.triplingo.domain.checkout.GetCartUseCase
import com.dornezo.triplingo.domain.checkout.GetUpsellsUseCase
import com.dornezo.triplingo.domain.checkout.IsGuestCheckoutUseCase
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase
import com.dornezo.triplingo.domain.checkout.SaveSearchFlightsHelperUseCase
import com.dornezo.triplingo.domain.checkout.SaveUpsellsResponseUseCase
import com.dornezo.triplingo.domain.checkout.SetGuestCheckoutUseCase
import com.dornezo.triplingo.domain.executeNow
import com.dornezo.triplingo.domain.flights.BlacklistItineraryUseCase
import com.dornezo.triplingo.domain.search_results.SetSignInWithWhiteLabelUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import com.dornezo.triplingo.domain.verification.GetVerificationCalledUseCase
import com.dornezo.triplingo.domain.verification.SetVerificationCalledUseCase
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.rest.search_hotels.RateWapi
import com.dornezo.triplingo.shared.SearchFlightsHelper
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Serves as a LifecycleObserver as well as a ViewModel, but the code here has no lifecycle
 * callbacks. Every booking result reaches the screen only through cartNextStep, never through
 * return values.
 */
class AlmostThereViewModel constructor(
    setGuestCheckoutUseCase: SetGuestCheckoutUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val setSignInWithWhiteLabelUseCase: SetSignInWithWhiteLabelUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val removeItemFromCartUseCase: RemoveItemFromCartUseCase,
    private val addItemToCartUseCase: AddItemToCartUseCase,
    private val saveSearchFlightsHelperUseCase: SaveSearchFlightsHelperUseCase,
    private val getVerificationCalledUseCase: GetVerificationCalledUseCase,
    private val setVerificationCalledUseCase: SetVerificationCalledUseCase,
    private val checkEligibilityUseCase: CheckEligibilityUseCase,
    private val isGuestCheckoutUseCase: IsGuestCheckoutUseCase,
    private val blacklistFlightUseCase: BlacklistItineraryUseCase,
    private val getUpsellsUseCase: GetUpsellsUseCase,
    private val saveUpsellsResponseUseCase: SaveUpsellsResponseUseCase
) : ViewModel(),
    LifecycleObserver {

    /**
     * The flight itinerary taken from the cart's first flight item, used for the analytics event
     * and read by the screen. It stays at its previous value when the item was already in the cart
     * and the add was skipped; only the NOT_ELIGIBLE branch refreshes it in that case.
     */
    var itinerary: Itinerary? = null

    /**
     * Emits one step string per booking attempt: SEARCH_EXPIRED, ERROR,
     * LOGIN_OR_CONTINUE_AS_GUEST, LOGIN, NOT_ELIGIBLE, VERIFICATION or CHECKOUT. Events arrive on
     * a Dispatchers.Default thread. Being a BehaviorSubject, it hands the last step to late
     * subscribers.
     */
    var cartNextStep: BehaviorSubject<String> = BehaviorSubject.create()
    var signInCalled = false
    private var isUserLoggedIn: Boolean = false
    private var isGuestCheckout = false

    /**
     * Runs once per view model, so a guest choice or verification attempt from an earlier booking
     * does not leak into this one. The verification reset matters for the VERIFICATION branch of
     * doBookFlight, which treats a set flag as "already verified once".
     */
    init {
        // Reset isGuestCheckout
        setGuestCheckoutUseCase.execute(false)

        // Reset the verification-called flag
        setVerificationCalledUseCase.execute(false)
    }

    // Remove all items except for this one
    private fun checkCart(itemUUID: String): Cart? {
        // A null cart skips all removals, and the caller then adds the item with a null cartId.
        // items must be non-null here, or the !! throws inside the caller's coroutine.
        getCartUseCase.execute()?.let {
            for (item in it.items!!) {
                // Example: the cart holds A and B and itemUUID is B, so only A is removed and B
                // stays. The returned object is the cart as fetched before the removals.
                if (item.itemId != itemUUID) {
                    val request = RemoveItemFromCartRequest(
                        it.cartId!!,
                        item.product,
                        item.itemId
                    )
                    removeItemFromCartUseCase.execute(request)
                    Timber.tag("AlmostThereActivity").d(Gson().toJson(request))
                }
            }
            return it
        }
        return null
    }

    /**
     * Runs in a fresh CoroutineScope on Dispatchers.Default, so the call returns at once. Exactly
     * one step is emitted per run on the paths shown.
     */
    fun doBookFlight(
        itineraryUUID: String,
        searchFlightsHelper: SearchFlightsHelper,
        passengerCount: Int
    ) {
        // Flight eligibility
        CoroutineScope(Dispatchers.Default).launch {
            var cart: Cart? = checkCart(itineraryUUID)
            // Adds only when there is no cart or the cart lacks this itinerary. An itinerary
            // already in the cart goes straight to the eligibility check.
            if (!(cart != null && cart.containsId(itineraryUUID))) {

                // Add flight to cart
                val response =
                    addItemToCartUseCase.execute(
                        AddItemToCartRequest(
                            cartId = cart?.cartId,
                            product = "flight",
                            itemId = itineraryUUID,
                            quantity = passengerCount,
                            removeOldExcessItems = true
                        )
                    )
                // Checked before the null check; with a null response both sides are false through
                // the safe calls, so a null response falls through to ERROR below. Only the first
                // message is inspected.
                if (response?.action?.type == "GO_TO" && response.action?.state == "SEARCHEXPIRED" ||
                    response?.messages?.isNotEmpty() == true && response.messages?.first()?.tag == "confirm.error.itemNotFound"
                ) {
                    cartNextStep.onNext("SEARCH_EXPIRED")
                    return@launch
                }

                if (response == null || response.messages?.isNotEmpty() == true && response.messages?.first()?.type == "ERROR") {
                    cartNextStep.onNext("ERROR")
                    return@launch
                }

                // A null response.cart also lands here. That guarantees cart is non-null at the
                // eligibility call for both the add path and the skip path.
                if (response.cart?.items.isNullOrEmpty()) {
                    cartNextStep.onNext("SEARCH_EXPIRED")
                    return@launch
                }

                // A GO_TO to SEARCHEXPIRED was already handled above, so this catches redirects to
                // any state other than CART.
                if (response.action?.type == "GO_TO" && response.action?.state != "CART") {
                    cartNextStep.onNext("ERROR")
                    return@launch
                }

                if (response.action == null && (response.cart?.cartId == null)) {
                    cartNextStep.onNext("ERROR")
                    return@launch
                }

                // get itinerary from cart
                cart = response.cart
                // Expects the returned cart to hold an item whose product is flight, and expects
                // its details to be FlightDetails. The first call throws if there is no such item.
                itinerary =
                    (cart?.items.orEmpty().first { it.product == "flight" }.details as FlightDetails).allDetails
            }

            saveSearchFlightsHelperUseCase.execute(searchFlightsHelper)
            // The guest flag is read from the use case at call time. Choosing guest checkout
            // elsewhere and calling doBookFlight again therefore changes the request.
            when (checkEligibilityUseCase.execute(
                cartId = cart?.cartId.orEmpty(),
                isGuestPurchase = isGuestCheckout()
            )) {
                EligibilityAction.LOGIN_OR_CONTINUE_AS_GUEST -> {
                    cartNextStep.onNext("LOGIN_OR_CONTINUE_AS_GUEST")
                }
                EligibilityAction.LOGIN -> {
                    cartNextStep.onNext("LOGIN")
                }
                EligibilityAction.NOT_ELIGIBLE -> {
                    // The itinerary is blacklisted by id, and itinerary is refreshed from the
                    // current cart so the screen can show the rejected flight.
                    blacklistFlightUseCase.execute(itineraryUUID)
                    itinerary = (cart?.items.orEmpty()
                        .first { it.product == "flight" }.details as FlightDetails).allDetails
                    cartNextStep.onNext("NOT_ELIGIBLE")
                }
                EligibilityAction.VERIFICATION -> {
                    // A second VERIFICATION result after a verification already ran becomes
                    // NOT_ELIGIBLE, not another verification prompt. Clearing the flag lets a
                    // later attempt verify again.
                    if (getVerificationCalledUseCase.execute()) {
                        Timber.d("Verification was called but the user is still not eligible for this flight.")
                        setVerificationCalledUseCase.execute(false)
                        cartNextStep.onNext("NOT_ELIGIBLE")
                    } else cartNextStep.onNext("VERIFICATION")
                }
                // Both server outcomes are shown to the user the same way, as an expired search.
                EligibilityAction.ERROR, EligibilityAction.SEARCH_EXPIRED -> {
                    cartNextStep.onNext("SEARCH_EXPIRED")
                }
                else -> {
                    try {
                        // If itinerary or its legs are null, the interpolated strings below become
                        // the text "null" rather than failing.
                        val outboundDepartureFlightSegment =
                            itinerary?.legs?.first()?.flightSegments?.first()
                        val outboundArrivalFlightSegment =
                            itinerary?.legs?.first()?.flightSegments?.last()
                        val bundle: Bundle? = bundleOf(
                            "cart_total" to cart?.total,
                            "departure_city" to searchFlightsHelper.fromCity,
                            "departure_airport" to "${outboundDepartureFlightSegment?.departureAirportCode}",
                            "departure_airline" to "${outboundDepartureFlightSegment?.carrierCode}",
                            "arrival_city" to searchFlightsHelper.toCity,
                            "arrival_airport" to "${outboundArrivalFlightSegment?.arrivalAirportCode}",
                            "arrival_airline" to "${outboundArrivalFlightSegment?.carrierCode}"
                        )
                        AnalyticsHelper.trackFirebaseEvent("Add to Cart", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // fetch and save upsells
                    saveUpsellsResponseUseCase.execute(getUpsellsUseCase.execute(GetUpsellsRequest(itineraryUUID, 8)))

                    cartNextStep.onNext("CHECKOUT")
                }
            }
        }
    }

    /**
     * Unlike the flight flow, this runs no eligibility check. It needs a logged-in user or guest
     * checkout before touching the cart, and it emits LOGIN_OR_CONTINUE_AS_GUEST otherwise.
     */
    fun doBookHotel(rateSelected: RateWapi) {
        CoroutineScope(Dispatchers.Default).launch {

            if (!isUserLoggedIn() && !isGuestCheckout()) {
                cartNextStep.onNext("LOGIN_OR_CONTINUE_AS_GUEST")
                return@launch
            }

            val cart = checkCart(rateSelected.uuid)
            // Same rule as the flight path: a cart that already contains this rate goes straight
            // to CHECKOUT with no add and no analytics.
            if (cart != null && cart.containsId(rateSelected.uuid)) {
                // skip and go directly to checkout
            } else {
                // Add hotel to cart
                val response =
                    addItemToCartUseCase.execute(
                        AddItemToCartRequest(
                            cartId = cart?.cartId,
                            product = "hotel",
                            itemId = rateSelected.uuid,
                            quantity = 1,
                            removeOldExcessItems = true,
                            setActive = true
                        )
                    )
                if (response == null) {
                    cartNextStep.onNext("ERROR")
                    return@launch
                }

                Timber.tag("AlmostThereActivity").d(GsonBuilder().create().toJson(response))

                // The !! calls run only after the matching null checks: the action's type equals
                // GO_TO, or the messages are non-empty.
                if ((response.action?.type == "GO_TO" && response.action!!.state == "SEARCHEXPIRED")
                    || ((!response.messages.isNullOrEmpty() && response.messages!!.first()?.tag == "confirm.error.itemNotFound"))
                ) {
                    cartNextStep.onNext("SEARCH_EXPIRED")
                    return@launch
                }
                // Errors only when an action exists whose type is not GO_TO and whose state is not
                // CART. For example, a GO_TO to CART or a null action passes on.
                if (response.action != null && response.action?.type != "GO_TO" && response.action?.state != "CART") {
                    cartNextStep.onNext("ERROR")
                    return@launch
                }

                // Because the first operand requires a null cart, this errors exactly when
                // response.cart is null.
                if (response.cart == null && (response.cart?.cartId == null)) {
                    cartNextStep.onNext("ERROR")
                    return@launch
                }

                val cartItems = response.cart?.items
                // Tracking uses the first cart item whatever its product. A non-hotel first item
                // makes the cast throw, and the catch absorbs it.
                if (!cartItems.isNullOrEmpty()) {
                    try {
                        // Check-in and check-out strings are parsed by DateHelper and reformatted
                        // as year-month-day with Locale.US digits.
                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val allDetails = (cartItems.first().details as HotelDetails).allDetails

                        val bundle: Bundle? = bundleOf(
                            "City" to allDetails.cityName,
                            "Hotel_Name" to allDetails.propertyName,
                            "Cart_Total" to response.cart?.total,
                            "Checkin_Date" to formatter.format(
                                DateHelper.dateFromString(
                                    allDetails.checkInDate
                                )
                            ),
                            "Checkout_Date" to formatter.format(
                                DateHelper.dateFromString(
                                    allDetails.checkOutDate
                                )
                            ),
                        )

                        AnalyticsHelper.trackFirebaseEvent("Hotel Add to Cart", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // Reached both when the rate was already in the cart and after a successful add,
            // including when tracking failed.
            cartNextStep.onNext("CHECKOUT")
        }
    }

    /**
     * Asks the use case on every call, so it reflects a guest choice made after this view model
     * was created.
     */
    fun isGuestCheckout(): Boolean = isGuestCheckoutUseCase.execute()

    fun isUserLoggedIn(): Boolean {
        // Runs the use case synchronously; a missing result counts as logged out.
        return isUserLoggedInUseCase.executeNow().resultData ?: false
    }

    fun setSignInWithWhiteLabel(signInWithWhiteLabel: Boolean) {
        setSignInWithWhiteLabelUseCase.execute(signInWithWhiteLabel)
    }
}
