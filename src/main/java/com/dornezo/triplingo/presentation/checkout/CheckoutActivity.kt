/*
 * Runs the flight checkout screen. It builds the itinerary, price and extra-item lists from the
 * view model's cart, and shows whether traveler, seat and payment details are complete. The
 * payment button is enabled only when traveler info, payment info and the terms switch are all
 * set. On each resume it re-checks those details, subscribes to the view model's cartPublisher and
 * then calls refreshCart; the cart that comes back updates the total, the extra items and the
 * prices. The insuranceAdded and insuranceValid fields link setupMiscItems, validateInfo and
 * validateInsurance, so an insurance item is checked once payment info is complete and is removed
 * from the cart if a check fails.
 */
package com.dornezo.triplingo.presentation.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import coil.load
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.checkout.model.Item
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.presentation.flight_details.BaggageFeesDialogFragment
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsActivity
import com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogFragment
import com.dornezo.triplingo.presentation.main.MainActivity
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationActivity
import com.dornezo.triplingo.presentation.search_expired.SearchExpiredDialogFragment
import com.dornezo.triplingo.presentation.seats.SeatSelectionActivity
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationActivity
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse
import com.dornezo.triplingo.shared.extensions.setCityHeader
import com.dornezo.triplingo.shared.model.AppCountry
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.CheckoutFlightsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ui.CurrencyUtils
import ui.SpannableUtils
import ui.ViewHelper

/**
 * Acts as the listener for the itinerary, prices, extra-items, promo dialog, search-expired and
 * confirming-ticket callbacks, and passes itself as that listener when it builds those controllers
 * and dialogs.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(), ItineraryController.CheckoutItineraryClickListener,
    PricesCheckoutController.PromoCodeClickListener, SearchExpiredDialogFragment.SearchExpiredDialogListener,
    MiscItemsController.MiscItemsCheckoutListener, PromoCodeDialogFragment.OnPromoCodeDialogDismissed,
    ConfirmingTicketDialogFragment.FinalizeResponseListener {

    /**
     * Bound to the lifecycle in onCreate; every Rx subscription made here is added to it.
     */
    private val autoDisposables = AutoDisposable()
    /**
     * Replaced with a new dialog on every validateInfoAndRefreshCart call; the Rx success and
     * error handlers show and dismiss whichever instance is current.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * The insurance item found in the latest refreshed cart by setupMiscItems, or null when the
     * cart holds none.
     */
    private var insuranceAdded: Item? = null
    /**
     * Becomes true only at the end of a passing validateInsurance. It is reset when traveler info
     * is opened or the insurance item changes, so validateInfo runs the check again.
     */
    private var insuranceValid = false

    private lateinit var binding: CheckoutFlightsBinding
    private val viewModel: CheckoutViewModel by viewModels()
    /**
     * Set only by processCart, and only when the saved cart is non-null; the price, payment and
     * important-info handlers read it and need that to have happened.
     */
    private lateinit var cart: Cart
    private var pricesController: PricesCheckoutController? = null
    /**
     * Created on the first setupMiscItems call and reused for later carts.
     */
    private var miscItemsController: MiscItemsController? = null
    private lateinit var itineraryController: ItineraryController

    companion object {
        fun makeIntent(context: Context): Intent {
            return Intent(context, CheckoutActivity::class.java)
        }
    }

    /**
     * Sets up the view binding, disposables and progress dialog before anything that uses them,
     * then builds the cart views before wiring the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckoutFlightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        autoDisposables.bindTo(lifecycle)
        progressDialog = setProgressDialog(this, getString(R.string.loading_capitalized))

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        viewModel.recordPageView("appCheckout")
        // Also called in onFinalizeResponse, just before validateInfo redraws the detail rows.
        viewModel.clearPreviousInfo()

        // A null saved cart leaves the itinerary and price lists unbuilt and the cart field unset.
        processCart(viewModel.savedCart)

        binding.travelerInfoContainer.setOnClickListener {
            // Traveler details feed the Australian age check, so any insurance must be validated
            // again once the user comes back.
            insuranceValid = false
            startActivity(TravelerInformationActivity.makeIntent(this))
        }

        // The seat row appears only when gordianItem exists; validateInfo updates the seat row
        // only while it is visible.
        when (viewModel.gordianItem) {
            null -> {
                binding.seatSelectionContainer.visibility = View.GONE
                binding.seatSelectionSeparator.visibility = View.GONE
            }
            else -> {
                binding.seatSelectionContainer.visibility = View.VISIBLE
                binding.seatSelectionSeparator.visibility = View.VISIBLE
                binding.seatSelectionContainer.setOnClickListener {
                    startActivity(SeatSelectionActivity.makeIntentForSeatMap(this))
                }
            }
        }

        binding.paymentInfoContainer.setOnClickListener {
            // Passes the funding sources, the currency code from the first cart item's flight
            // details, and the cart total, which is 0 when the view model has no cart.
            startActivity(PaymentInformationActivity.makeIntent(
                this,
                viewModel.fundingSourcesResponse,
                (viewModel.savedCart?.items?.first()?.details as FlightDetails).allDetails?.currencyCode,
                viewModel.cart?.total ?: 0f
            ))
        }

        binding.termsSwitch.setOnCheckedChangeListener { _, _ ->
            validateInfo()
        }

        binding.pricesTable.setOnClickListener {
            // The prices table and the prices card open the same breakdown dialog; the passenger
            // count falls back to 0 when there is no search helper.
            PricesBreakdownDialogFragment.newInstance(
                cart,
                viewModel.searchFlightsHelper?.passengerCount ?: 0,
                viewModel.taxesAndFeesResponse
            ).show(supportFragmentManager, "pricesBreakdownDialogFragment")
        }

        binding.pricesCard.setOnClickListener {
            PricesBreakdownDialogFragment.newInstance(
                cart,
                viewModel.searchFlightsHelper?.passengerCount ?: 0,
                viewModel.taxesAndFeesResponse
            ).show(supportFragmentManager, "pricesBreakdownDialogFragment")
        }

        // The terms text is chosen by app country: AU and UK have their own strings, and every
        // other country uses the default. Legacy HTML mode turns the links into spans that the
        // linkifier below can catch.
        val termsAndCondition: Spanned = when (viewModel.appCountry) {
            AppCountry.AU -> {
                HtmlCompat.fromHtml(getString(R.string.terms_of_use_au), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            AppCountry.UK -> {
                HtmlCompat.fromHtml(getString(R.string.terms_of_use_uk), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                HtmlCompat.fromHtml(getString(R.string.terms_of_use), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        binding.termsSwitch.setText(termsAndCondition)

        // Links in the terms text: the important-info link opens a dialog, anything else a custom tab
        me.saket.bettermovementmethod.BetterLinkMovementMethod.linkifyHtml(binding.termsSwitch).setOnLinkClickListener { _, url ->
            if (url.startsWith("important://imp")) {
                showImportantInformation()
            } else {
                CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()
                    .launchUrl(this@CheckoutActivity, Uri.parse(url))
            }
            // Returning true tells the movement method that the click was handled.
            true
        }

        binding.paymentButton.setOnClickListener {
            // The confirming dialog gets this activity as its FinalizeResponseListener, so a
            // failed finalize comes back through onFinalizeResponse. The button can be pressed
            // only after validateInfo enables it.
            ConfirmingTicketDialogFragment.newInstance(
                (cart.items?.first()?.details as FlightDetails).allDetails!!,
                cart,
                this
            ).show(supportFragmentManager, "ConfirmingTicketDialogFragment")
        }

        // A message whose tag starts with the lower-price prefix shows the green banner, and one
        // with the higher-price prefix shows the red banner. Each puts params[0] into the text. A
        // lower-price message with params ["$12"] fills price_changed_lower with "$12". Messages
        // without params change nothing.
        viewModel.savedCartResponse?.messages?.forEach { message ->
            if (message.tag.orEmpty().startsWith("confirmItinerary.priceChanged.lower") && message.params.orEmpty().isNotEmpty()) {
                binding.priceChangeLayout.setBackgroundResource(R.drawable.price_change_down_background)
                binding.colorView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.grass_green, null))
                binding.priceChangeTitle.text = getString(R.string.great_news)
                binding.priceChangeMessage.text =
                    SpannableUtils.applyBoldMarkup(getString(R.string.price_changed_lower, message.params[0]))
                binding.animationView.setAnimation(R.raw.flexible_green_arrow_up)
                binding.animationView.playAnimation()

                binding.priceChangeLayout.visibility = View.VISIBLE
            }
            if (message.tag.orEmpty().startsWith("confirmItinerary.priceChanged.higher") && message.params.orEmpty().isNotEmpty()) {
                binding.priceChangeLayout.setBackgroundResource(R.drawable.price_change_up_background)
                binding.colorView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.upload_failed_red, null))
                binding.priceChangeTitle.text = getString(R.string.price_change)
                binding.priceChangeMessage.text =
                    SpannableUtils.applyBoldMarkup(getString(R.string.price_changed_higher, message.params[0]))
                binding.animationView.setAnimation(R.raw.flexible_red_arrow_down)
                binding.animationView.playAnimation()

                binding.priceChangeLayout.visibility = View.VISIBLE
            }
            // The close listener is set once per message; setting it again does no harm, because
            // it only hides the banner.
            binding.xButton.setOnClickListener {
                binding.priceChangeLayout.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also called directly after a promo code or an insurance item is removed, to reload the
        // cart and redraw the rows.
        validateInfoAndRefreshCart()
    }

    override fun tripDetailsClicked() {
        // Opens flight details only when the first cart item has details; the search helper is
        // asserted non-null here.
        val allDetails = (viewModel.savedCart?.items?.first()?.details as FlightDetails).allDetails
        if (allDetails != null) {
            startActivity(
                FlightDetailsActivity.makeIntent(
                    this,
                    viewModel.searchFlightsHelper!!,
                    allDetails
                )
            )
        }
    }

    override fun baggageFeesClicked() {
        val allDetails = (viewModel.savedCart?.items?.first()?.details as FlightDetails).allDetails
        if (allDetails != null) {
            BaggageFeesDialogFragment.newInstance(allDetails).show(supportFragmentManager, "BaggageFeesDialogFragment")
        }
    }

    override fun searchAgain() {
        // Called from the search-expired dialog to start over from the main screen.
        startActivity(MainActivity.makeIntent(this))
    }

    override fun onPromoCodeClickOpenDialog() {
        PromoCodeDialogFragment.newInstance(this).show(supportFragmentManager, "promoCodeDialogFragment")
    }

    override fun onPromoCodeClickRemoveFromCart(itemId: String) {
        progressDialog?.show()
        // Removes the promo code on the IO thread. Success re-runs onResume to refresh the cart. A
        // failure is recorded to Crashlytics by doOnError and only dismisses the dialog.
        autoDisposables.addDisposable(
            viewModel.removePromoCodeFromCart(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
                .subscribe({
                    onResume()
                    progressDialog?.dismiss()
                }, {
                    progressDialog?.dismiss()
                })
        )
    }

    override fun onPromoCodeDialogDismissed() {
        // The promo dialog may have changed the cart, so the cart is fetched again when the dialog
        // closes.
        validateInfoAndRefreshCart()
    }

    override fun onMiscItemsClick() {
        startActivity(MiscItemsActivity.makeIntentFromCheckout(this))
    }

    override fun onFinalizeResponse(finalizeCartResponse: FinalizeCartResponse) {
        // Stored info is cleared first, so validateInfo redraws the detail rows and the button
        // from the cleared state.
        viewModel.clearPreviousInfo()
        validateInfo()
        try {
            // The reason is compared without regard to case. A card decline shows its own dialog
            // with the first message's text and returns early. If messages is empty, first()
            // throws; the exception is caught and logged, and the generic failure dialog below is
            // shown instead.
            if ("CC_DECLINE".equals(finalizeCartResponse.finalizeFailReason, true)) {
                viewModel.recordPageView("BillingPageCCDecline")

                val errorMsg = finalizeCartResponse.messages.first().message.orEmpty()

                val fragment = ErrorDialogWithContactUsLinkFragment.newInstance(
                    getString(R.string.unable_to_process_your_payment), errorMsg
                )
                fragment.show(supportFragmentManager, "credit_card_fail_fragment")

                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        viewModel.recordPageView("OrderFailPage")

        val fragment = ErrorDialogWithContactUsInlineFragment.newInstance(
            getString(R.string.unable_to_confirm_your_reservation_right_now),
            getString(R.string.your_credit_card_has_not_been_charged_as_you_have_not_yet_purchased_anything_from_us_at_this_time_we_are_currently_working_to_confirm_your_requested_reservation_or_to_find_the_closest_possible_alternate_n_nwe_apologize_for_any_inconvenience_this_may_cause)
        )
        fragment.show(supportFragmentManager, "finalize_fail_fragment")
    }

    private fun processCart(cart: Cart?) {
        if (cart != null) {
            // Kept for later handlers. The first item is expected to carry FlightDetails; the
            // first item and its details are asserted non-null.
            this.cart = cart

            (cart.items!!.first().details as FlightDetails).allDetails?.let {
                // The header uses the destination: on a round trip, the last leg's departure airport.
                binding.headerImage.setCityHeader(it.destinationAirport, false)
            }

            // The itinerary is built once from the saved cart's flight details; refreshed carts do
            // not rebuild it.
            itineraryController = ItineraryController(
                this,
                viewModel.appCountry,
                (cart.items?.first()?.details as FlightDetails).allDetails!!,
                this
            )
            binding.ticketLayout.setControllerAndBuildModels(itineraryController)
            pricesController = PricesCheckoutController(
                this,
                false,
                cart,
                viewModel.appCountry,
                viewModel.searchFlightsHelper?.passengerCount ?: 0,
                viewModel.getTranslationUseCase,
                viewModel.paymentSummary,
                this,
                viewModel.taxesAndFeesResponse
            ).also {
                // After each prices model build the table's layout is suppressed.
                // validateInfoAndRefreshCart lifts the suppression just before it updates the
                // controller with a new cart.
                it.addModelBuildListener {
                    binding.pricesTable.suppressLayout(true)
                }
            }
            binding.pricesTable.setController(pricesController!!)

            // Analytics are reported and the header total is drawn from the saved cart; refreshed
            // carts redraw the total later in validateInfoAndRefreshCart.
            viewModel.reportAnalytics(cart)
            updateTotal(cart)
        }
    }

    private fun removeInsuranceFromCart(insurance: Item) {
        progressDialog?.show()
        // Success clears insuranceAdded and re-runs onResume, so the refreshed cart passes through
        // setupMiscItems again. A failure only logs the error and dismisses the dialog.
        autoDisposables.addDisposable(
            viewModel.removeInsuranceFromCart(insurance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
                .subscribe({
                    insuranceAdded = null
                    onResume()
                    progressDialog?.dismiss()
                }, {
                    progressDialog?.dismiss()
                })
        )
    }

    private fun setupMiscItems(cart: Cart?) {
        // Collects items whose product is exactly "miscProduct" or "insurance" in any case. If
        // several insurance items exist, the last one becomes insuranceAdded.
        val miscs = arrayListOf<Item>()
        val previousInsurance = insuranceAdded
        insuranceAdded = null
        cart?.items?.forEach {
            if (it.product == "miscProduct" || it.product.equals("insurance", ignoreCase = true)) {
                miscs.add(it)
                if (it.product.equals("insurance", ignoreCase = true)) {
                    insuranceAdded = it
                }
            }
        }

        // Comparing with != catches insurance that was added, removed or replaced; any of these
        // forces a new validateInsurance on the next validateInfo.
        if (insuranceAdded != previousInsurance) {
            insuranceValid = false
        }

        // The controller is attached to the list only once; later carts just replace its items.
        if (miscItemsController == null) {
            miscItemsController = MiscItemsController(this, viewModel.getTranslationUseCase, this)
            binding.makeYourTripBetterList.setController(miscItemsController!!)
        }
        miscItemsController!!.setMiscItemsInCart(miscs)
        binding.makeYourTripBetterList.visibility = View.VISIBLE
    }

    private fun showImportantInformation() {
        (cart.items?.first()?.details as FlightDetails?)?.allDetails?.apply {
            ImportantInformationDialogFragment.newInstance(null, uuid).show(
                supportFragmentManager,
                "ImportantInformationDialogFragment"
            )
        }
    }

    private fun showSearchExpiredFragment() {
        SearchExpiredDialogFragment().show(
            supportFragmentManager,
            "searchExpiredDialogFragment"
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotal(cart: Cart) {
        // Sum the prices of all items in the cart.
        var totalOriginal = 0.00
        // A flight line counts as (unitPrice - dynamic discount) × quantity, and any other line as
        // unitPrice × quantity. A flight at 250.40 with a 10.00 discount and quantity 2 gives
        // 480.80; add an extra item at 15.50 × 1 and the total is 496.30.
        cart.items?.forEach { itemDuplicates ->
            if (itemDuplicates.product == "flight") {
                val item = (itemDuplicates.details as FlightDetails).allDetails
                val dynamicDiscount = item?.displayDynamicDiscountAmount ?: 0.0
                totalOriginal += ((itemDuplicates.unitPrice - dynamicDiscount) * itemDuplicates.quantity).toFloat()
            } else {
                totalOriginal += itemDuplicates.unitPrice * (itemDuplicates.quantity)
            }
        }
        // Building the BigDecimal from the double's string keeps its short decimal form. For
        // 496.3, intValue is 496 and rest is exactly 0.3.
        val price = totalOriginal.toString().toBigDecimal()
        val intValue = price.toInt()
        val rest = price.subtract(intValue.toBigDecimal())

        // The currency sign and code come from the first item's settlement currency; the code
        // lines fall back to the app country's currency code.
        val currency = cart.items?.first()?.settlementCurrency
        binding.priceCurrencySymbol.text = CurrencyUtils.getCurrencySign(viewModel.appCountry, currency, this)
        binding.price.text = intValue.toString()

        // The pattern prints no integer digits and always two decimals, so 0.3 becomes ".30" and 0
        // becomes ".00", shown after the whole part.
        val dFormat = DecimalFormat(".00")
        binding.priceCents.text = dFormat.format(rest)

        binding.priceCurrency.text = cart.items?.first()?.settlementCurrency ?: viewModel.appCountry.currencyCode
        binding.allPricesInCurrency.text = getString(
            R.string.all_prices_currency,
            cart.items?.first()?.settlementCurrency ?: viewModel.appCountry.currencyCode
        )
    }

    @SuppressLint("SetTextI18n")
    private fun validateInfo() {
        val passengersInfo = viewModel.passengersInfo

        // The title uses the first passenger's name. With 2 passengers it reads "Ana Lee  (1+
        // traveler)", and with 4 passengers "Ana Lee  (3+ travelers)".
        val isTravelerInfoFilled = if (viewModel.isPassengerInfoComplete) {
            var travelerInfoTitle =
                "${passengersInfo.first().firstName} ${passengersInfo.first().lastName} "
            when (viewModel.searchFlightsHelper?.passengerCount) {
                1 -> binding.travelerNameTitle.text = travelerInfoTitle
                2 -> binding.travelerNameTitle.text = "$travelerInfoTitle (1+ traveler)"
                else -> binding.travelerNameTitle.text =
                    "$travelerInfoTitle (${(viewModel.searchFlightsHelper?.passengerCount?.minus(1)).toString()}+ travelers)"
            }

            binding.travelerIcon.load(R.drawable.ic_traveler_dark)
            ImageViewCompat.setImageTintList(
                binding.travelerIcon, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.green_flexible)
                )
            )

            binding.travelerInfoRightIcon.load(R.drawable.thick_circle)
            true
        } else {
            binding.travelerNameTitle.text = getString(R.string.traveler_info_capitalized)
            binding.travelerIcon.load(R.drawable.ic_traveler_dark)
            ImageViewCompat.setImageTintList(
                binding.travelerIcon, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.su_grey)
                )
            )

            binding.travelerInfoRightIcon.load(R.drawable.ic_green_chevron)
            false
        }

        // The seat row counts as filled when any item in the saved cart has product "seat" in any
        // case. This result never affects the payment button.
        if (binding.seatSelectionContainer.visibility == View.VISIBLE) {
            val seatSelectionFilled = viewModel.savedCart?.items?.any {
                if (it.product.equals("seat", ignoreCase = true)) true
                else false
            }?:false

            if (seatSelectionFilled) {
                binding.seatSelectionTitle.text = getString(R.string.seats_selected)
                binding.seatSelectionIcon.load(R.drawable.ic_seat_selection)
                ImageViewCompat.setImageTintList(
                    binding.seatSelectionIcon, ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.green_flexible)
                    )
                )

                binding.seatSelectionRightIcon.load(R.drawable.thick_circle)
            } else {
                binding.seatSelectionTitle.text = getString(R.string.seat_selection)
                binding.seatSelectionIcon.load(R.drawable.ic_seat_selection)
                ImageViewCompat.setImageTintList(
                    binding.seatSelectionIcon, ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.su_grey)
                    )
                )

                binding.seatSelectionRightIcon.load(R.drawable.ic_green_chevron)
            }
        }

        val isPaymentInfoFilled = if (viewModel.isPaymentInfoComplete) {
            val paymentSummary = viewModel.paymentSummary
            // Only the last four digits of the stored payment summary are shown after a fixed
            // mask.
            binding.paymentTitle.text = "**** **** **** ${paymentSummary?.last4}"

            binding.paymentIcon.load(R.drawable.ic_lock)
            ImageViewCompat.setImageTintList(
                binding.paymentIcon, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.green_flexible)
                )
            )

            binding.paymentInfoRightIcon.load(R.drawable.thick_circle)
            true
        } else {
            binding.paymentTitle.text = getString(R.string.payment_information)
            binding.paymentIcon.load(R.drawable.ic_lock)
            ImageViewCompat.setImageTintList(
                binding.paymentIcon, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.su_grey)
                )
            )

            binding.paymentInfoRightIcon.load(R.drawable.ic_green_chevron)
            false
        }

        // The insurance check runs only when the cart holds insurance, payment info is complete
        // and no check has passed yet. It uses the payment summary read from
        // PreferenceHelper_Store.
        if(insuranceAdded != null && isPaymentInfoFilled && !insuranceValid) {
            progressDialog?.show()
            validateInsurance(insuranceAdded, PreferenceHelper_Store.getPaymentSummary(this))
        }

        // Seat selection and insurance validity play no part here; only traveler info, payment
        // info and the terms switch do.
        binding.paymentButton.isEnabled =
            isTravelerInfoFilled && isPaymentInfoFilled && binding.termsSwitch.isChecked
    }

    /**
     * Called from onResume and after the promo dialog closes. The subscription is made before
     * refreshCart is called, so the refreshed cart reaches the handler below.
     */
    private fun validateInfoAndRefreshCart() {
        validateInfo()
        progressDialog = setProgressDialog(this, getString(R.string.loading_capitalized))
        progressDialog?.show()
        autoDisposables.addDisposable(
            viewModel.cartPublisher
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    showSearchExpiredFragment()
                    progressDialog?.dismiss()
                }
                .subscribe({
                    progressDialog?.dismiss()
                    // A cart with null or no items is treated as an expired search.
                    if(it.items.isNullOrEmpty()) {
                        showSearchExpiredFragment()
                    } else {
                        // Layout is unsuppressed before the total, extra items and prices
                        // controller are updated. Because setupMiscItems may reset insuranceValid
                        // after validateInfo has already run, the next validateInfo call picks up
                        // the new insurance state.
                        binding.pricesTable.suppressLayout(false)
                        updateTotal(it)
                        setupMiscItems(it)
                        pricesController?.updateCart(it)
                    }
                }, {
                    showSearchExpiredFragment()
                    progressDialog?.dismiss()
                })
        )

        viewModel.refreshCart()
    }

    private fun validateInsurance(insuranceAdded: Item?, paymentSummary: PaymentSummary) {
        // Cleared up front, so every early return below leaves the insurance unvalidated.
        insuranceValid = false

        if(insuranceAdded == null) {
            return
        }

        val stateOfResidence = viewModel.stateOfResidence

        // Travelers over 69 are not eligible for the insurance in Australia
        if(viewModel.appCountry == AppCountry.AU) {
            // Dates of birth are parsed as MM/dd/yyyy in the US locale. Age counts whole years up
            // to now, so a traveler who has turned 70 gets 70 and fails the age > 69 test. The
            // alert is shown and the insurance is removed before returning.
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            try {
                viewModel.passengersInfo.forEach { travelerInfo ->
                    val calendar = Calendar.getInstance()
                    calendar.time = sdf.parse(travelerInfo.dateOfBirth.orEmpty())!!

                    val age = org.threeten.bp.temporal.ChronoUnit.YEARS.between(
                        org.threeten.bp.DateTimeUtils.toZonedDateTime(calendar),
                        org.threeten.bp.ZonedDateTime.now()
                    )

                    if(age > 69) {
                        ViewHelper.showAlert(getString(R.string.users_over_the_age_of_69_are_not_eligible_to_purchase_this_trip_insurance), this)
                        removeInsuranceFromCart(insuranceAdded)
                        return
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        progressDialog?.show()

        // Check address of Insurance
        viewModel.validateInsuranceAddress(insuranceAdded, paymentSummary, stateOfResidence)?.also { validationResponse ->
            if(!validationResponse.isSuccess && validationResponse.stateResidencyNeeded && stateOfResidence != null) {
                progressDialog?.dismiss()
                return
            } else if (!validationResponse.isSuccess && !(validationResponse.stateResidencyNeeded && stateOfResidence != null)) {
                ViewHelper.showAlert(viewModel.appCountry.insuranceValidationError, this)
                removeInsuranceFromCart(insuranceAdded)
                return
            }
        }

        // Reached only when no earlier check returned; the flag stops validateInfo from running
        // this check again until the flag is reset.
        progressDialog?.dismiss()
        insuranceValid = true
    }
}
