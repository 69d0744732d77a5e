/*
 * Shows a full-screen, non-interactive progress dialog that finalizes a checkout cart and sends
 * the user to the result. Control starts in onViewCreated: if the itinerary needs validation,
 * checkProofs first makes sure the user has enough identity proofs, otherwise finalizeCart runs
 * directly. A finalize response without a status starts five-second polling, and every response
 * goes through processFinalizeResponse, which opens the trip or My Trips on success or hands
 * failures to the expired-search dialog or to the listener. All Rx subscriptions are collected in
 * autoDisposables, which is bound to the fragment lifecycle before any request starts, and cart,
 * itinerary and listener must be set through newInstance.
 */
package com.dornezo.triplingo.presentation.checkout

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.braze.Braze
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.main.MainActivity
import com.dornezo.triplingo.presentation.my_trips.MyTripDetailActivity
import com.dornezo.triplingo.presentation.search_expired.SearchExpiredDialogFragment
import com.dornezo.triplingo.presentation.verification.VerificationActivity
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ConfirmingCheckoutDialogFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ConfirmingTicketDialogFragment : Hilt_ConfirmingTicketDialogFragment() {
    private var _binding: ConfirmingCheckoutDialogFragmentBinding? = null
    /**
     * Non-null view binding; valid only between onCreateView and onDestroyView, and accessing it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ConfirmingTicketDialogViewModel>()
    private val autoDisposables = AutoDisposable()

    private lateinit var cart: Cart
    private lateinit var itinerary: Itinerary
    private lateinit var listener: FinalizeResponseListener

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. Whatever
     * result VerificationActivity returns, proofs are checked again with secondTime = true, so
     * verification is offered only once.
     */
    private val launchVerificationActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkProofs(true)
    }

    /**
     * A logged-out user or a failed request closes the dialog. Approved and pending proofs both
     * count, and a missing value counts as 0. Example: 1 approved + 1 pending against
     * numberOfProofs 3 gives 2 < 3, so verification launches the first time and the dialog closes
     * on the second check.
     */
    private fun checkProofs(secondTime: Boolean = false) {
        if (!viewModel.isUserLoggedIn()) {
            dismissAllowingStateLoss()
            return
        }

        autoDisposables.addDisposable(
            viewModel.checkUserProofs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    dismissAllowingStateLoss()
                }
                .subscribe({ response ->
                    val totalUserProofs = (response.userInfo?.proofs?.approved ?: 0) + (response.userInfo?.proofs?.pending ?: 0)
                    if (totalUserProofs < itinerary.numberOfProofs) {
                        if (secondTime) {
                            dismissAllowingStateLoss()
                        } else {
                            // Start verification
                            launchVerificationActivity.launch(
                                VerificationActivity.makeIntent(requireContext(), itinerary.numberOfProofs, itinerary.validationRequired)
                            )
                        }
                    } else {
                        // Enough proofs, so checkout continues exactly as when no validation is
                        // required.
                        finalizeCart()
                    }
                }, {})
        )
    }

    /**
     * The error is handled in doOnError, and the empty error consumer stops it from reaching
     * RxJava's global error handler.
     */
    @SuppressLint("CheckResult")
    private fun finalizeCart() {
        autoDisposables.addDisposable(
            viewModel.finalize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    showNetworkError()
                }
                .subscribe({ finalizeCartResponse ->
                    if (finalizeCartResponse.finalizeStatus.isNullOrBlank()) {
                        // Poll every 5 seconds until the cart has a finalize status or the session times out
                        var finalizedResponse = false
                        // The timeout is measured from the start of polling, not from the first
                        // finalize request.
                        val startTimestamp = Instant.now()
                        // interval emits its first tick after 5 seconds. takeWhile reads the flag
                        // before each tick, so polling stops at the tick after a decided or
                        // timed-out response, and each tick issues its own checkFinalize request.
                        autoDisposables.addDisposable(
                            Observable.interval(5, TimeUnit.SECONDS, Schedulers.io())
                                .takeWhile { !finalizedResponse }
                                .subscribe {
                                    autoDisposables.addDisposable(viewModel.checkFinalize().observeOn(AndroidSchedulers.mainThread()).subscribe {
                                        if (it?.finalizeStatus.isNullOrBlank()) {
                                            // The value is in seconds. 15 * 8 = 120, so the first
                                            // still-blank result that arrives more than 120
                                            // seconds after polling began (around the 25th tick)
                                            // is turned into a failure.
                                            val hoursDiff = Duration.between(startTimestamp, Instant.now()).seconds
                                            if (hoursDiff > 15 * 8) {
                                                finalizedResponse = true
                                                // The response object is changed in place, so
                                                // processFinalizeResponse sees an expired session
                                                // and shows the search-expired dialog.
                                                it.finalizeStatus = FINALIZE_FAIL
                                                it.finalizeFailReason = SESSION_EXPIRED
                                            }
                                        } else {
                                            finalizedResponse = true
                                        }

                                        // Still-blank results are passed on too; they match
                                        // neither status, so the dialog simply stays open.
                                        processFinalizeResponse(it!!)
                                    })
                                }
                        )
                    } else {
                        processFinalizeResponse(finalizeCartResponse)
                    }
                }, {})
        )
    }

    /**
     * Any status other than success or fail, blank included, only logs and sets the Braze user.
     */
    private fun processFinalizeResponse(finalizeCartResponse: FinalizeCartResponse) {
        timber.log.Timber.d("FinalizeCartResponse ---> ${com.google.gson.Gson().toJson(finalizeCartResponse)}")

        // Set Braze user
        finalizeCartResponse.contactUuid?.let {
            // Changing the user before branching ties the following analytics to the purchasing
            // contact, whatever the outcome.
            Braze.getInstance(requireContext()).changeUser(it)
        }

        if (FINALIZE_SUCCESS.equals(finalizeCartResponse.finalizeStatus, ignoreCase = true)) {
            showPay(finalizeCartResponse.invoiceNumber)
        } else if (FINALIZE_FAIL.equals(finalizeCartResponse.finalizeStatus, ignoreCase = true)) {
            // The dialog is dismissed before the follow-up dialog or listener runs. The listener
            // receives only failures that are not an expired session.
            dismissAllowingStateLoss()
            if (SESSION_EXPIRED.equals(finalizeCartResponse.finalizeFailReason, ignoreCase = true)) {
                SearchExpiredDialogFragment().show(parentFragmentManager, "searchExpiredDialogFragment")
            } else {
                listener.onFinalizeResponse(finalizeCartResponse)
            }
        }
    }

    private fun showNetworkError() {
        // If the fragment is already detached, no dialog is shown and the progress dialog stays.
        context?.let {
            // Not cancelable, so the only way out is OK, which closes the progress dialog as well.
            MaterialAlertDialogBuilder(it)
                .setMessage(getString(R.string.please_check_your_internet_connection_and_try_again))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    dismissAllowingStateLoss()
                }
                .show()
        }
    }

    /**
     * The invoice subscription is set up before getInvoice is called, so a result it publishes to
     * invoice is not emitted before anyone listens. The dialog does not dismiss itself here; it
     * only starts the next screen.
     */
    private fun showPay(invoiceNumber: String) {
        // Track purchase
        trackPurchase(invoiceNumber)

        autoDisposables.addDisposable(
            viewModel.invoice
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                .subscribe {
                    // Only an invoice with data opens the trip detail; an error or an empty result
                    // falls back to the My Trips tab.
                    when {
                        it.data != null -> {
                            startActivity(MyTripDetailActivity.makeIntent(requireContext(), it.data, true))
                        }
                        it.error != null -> {
                            goToMyTrips()
                        }
                        else -> {
                            goToMyTrips()
                        }
                    }
                }
        )

        viewModel.getInvoice(invoiceNumber)
    }

    private fun goToMyTrips() {
        startActivity(MainActivity.makeIntent(requireContext(), R.id.myTrips))
    }

    /**
     * Everything runs inside one try block, so a failed cast, a !! on null or a missing leg or
     * airport is recorded instead of crashing the purchase flow. Events after the failing step are
     * not sent.
     */
    private fun trackPurchase(invoiceNumber: String) {
        try {
            // Example: displayTotal 250 and displayBasePrice 200 report a purchase value of 50.
            val purchaseValue = itinerary.displayTotal - itinerary.displayBasePrice
            AnalyticsHelper.trackPurchase(cart, invoiceNumber, purchaseValue, viewModel.appCountry.currencyCode)

            // Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale is.
            val customerDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            AnalyticsHelper.trackFacebookPurchaseEvent(
                Bundle().apply {
                    putString("fb_content_type", "flight")
                    putString("fb_departing_departure_date", customerDateFormatter.format(DateHelper.dateFromString((cart.items?.firstOrNull()?.details as FlightDetails?)?.allDetails?.legs?.firstOrNull()?.departureTime)))
                    // A returning date is added only when the first item has at least two legs.
                    if (((cart.items?.firstOrNull()?.details as FlightDetails?)?.allDetails?.legs?.size ?: 0) > 1) {
                        putString("fb_returning_departure_date", customerDateFormatter.format(DateHelper.dateFromString((cart.items?.firstOrNull()?.details as FlightDetails?)?.allDetails!!.legs.get(1).departureTime)))
                    }
                    putString("fb_origin_airport", (cart.items!![0].details as FlightDetails).allDetails!!.legs[0].departureAirport)
                    putString("fb_destination_airport", (cart.items!![0].details as FlightDetails).allDetails!!.legs[0].arrivalAirport)
                    // Falls back to 1 adult when the first item or its quantity is missing.
                    putInt("fb_num_adults", cart.items?.firstOrNull()?.quantity ?: 1)
                    // A null or unrecognised cabin is reported as economy.
                    putString("fb_travel_class", when ((cart.items?.firstOrNull()?.details as FlightDetails?)?.allDetails?.cabin) {
                        "BUSINESS" -> "business"
                        "FIRST" -> "first"
                        "PREMIUM_ECONOMY" -> "premium"
                        else -> "economy"
                    })
                },
                Currency.getInstance(viewModel.appCountry.currencyCode),
                viewModel.getTotalPriceFromCart(cart)
            )

            // Unlike the Facebook block, this indexes without null checks, so it needs at least
            // two cityAirports and one leg.
            val legs = (cart.items!![0].details as FlightDetails).allDetails!!
            AnalyticsHelper.trackAFEvent(
                "af_travel_booking",
                hashMapOf(
                    "af_content_type" to "flight",
                    "af_region" to viewModel.appCountry.countryString,
                    "af_currency" to viewModel.appCountry.currencyCode,
                    "af_revenue" to viewModel.getTotalPriceFromCart(cart),
                    "af_price" to viewModel.getTotalPriceFromCart(cart),
                    "af_OrgDest" to String.format("%s+%s", legs.cityAirports[0].airportCode, legs.cityAirports[1].airportCode),
                    "af_destination_a" to (legs.cityAirports[0].cityName ?: ""),
                    "af_destination_b" to (legs.cityAirports[1].cityName ?: ""),
                    "af_departing_departure_date" to customerDateFormatter.format(DateHelper.dateFromString(legs.legs[0].departureTime)),
                    "af_returning_departure_date" to (if (legs.legs.size > 1) customerDateFormatter.format(DateHelper.dateFromString(legs.legs[1].departureTime)) else "")
                )
            )
        } catch (e: Exception) {
            // Analytics failures are only recorded; the navigation in showPay goes ahead either
            // way.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, because the dialog is built with the
        // theme current at that moment.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ConfirmingCheckoutDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Removes the keep-screen-on flag that onStart adds.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()

        // Stretches the window to full screen with a transparent background and a black navigation
        // bar, and keeps the screen on while finalizing runs.
        dialog?.let { dialog ->
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window!!.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.black))
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog recreated by the system has no cart or itinerary, so it closes instead of
        // showing.
        if (!::itinerary.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Bound before any request starts, so every subscription added later is covered.
        autoDisposables.bindTo(lifecycle)

        binding.animationView.run {
            // Only the first 17.5% of the animation plays, looping until the dialog closes.
            setMaxProgress(0.175F)
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        if (itinerary.validationRequired) {
            checkProofs()
        } else {
            finalizeCart()
        }
    }

    /**
     * Receives finalize failures other than an expired session, after the dialog has been
     * dismissed.
     */
    interface FinalizeResponseListener {
        fun onFinalizeResponse(finalizeCartResponse: FinalizeCartResponse)
    }

    companion object {
        /**
         * The status and reason strings are compared ignoring case.
         */
        private const val FINALIZE_SUCCESS = "FINALIZE_SUCCESS"
        private const val FINALIZE_FAIL = "FINALIZE_FAIL"
        private const val SESSION_EXPIRED = "SESSION_EXPIRED"
        /**
         * cart, itinerary and listener are set only here and are not saved in arguments. An
         * instance created any other way (recreated by the system) closes in onViewCreated.
         */
        fun newInstance(
            itinerary: Itinerary,
            cart: Cart,
            listener: FinalizeResponseListener
        ) = ConfirmingTicketDialogFragment().apply {
            this.cart = cart
            this.itinerary = itinerary
            this.listener = listener
        }
    }
}
