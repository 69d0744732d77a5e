/*
 * Shows a billing form hosted in a WebView and connects it to the app through a JavaScript bridge
 * named "Android". The launching intent supplies funding sources, a currency code and a cart
 * total. The view model emits the payment URL, which is then loaded. When the page reports it is
 * ready, the funding sources and currency data are pushed into it. The submit button calls the
 * page's submitApp. The page answers through formSubmitted, which saves the billing info through
 * the view model and closes the screen on success. Main-frame HTTP errors, failed requests whose
 * URL contains "App", and the page's serverNotAvailable call all show a dialog, and its try-again
 * button closes the activity.
 */
package com.dornezo.triplingo.presentation.payment_info

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import coil.load
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.checkout.model.payment.FundingSourcesResponse
import com.dornezo.triplingo.data.checkout.model.payment.PaymentIframeResponse
import com.dornezo.triplingo.data.checkout.model.payment.StorePaymentBillingInfoRequest
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.shared.extensions.setCityHeader
import com.dornezo.triplingo.shared.rxjava.AutoDisposable

import dagger.hilt.android.AndroidEntryPoint

import ui.CurrencyUtils
import ui.binding.PaymentInformationBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Activity for handling payment information.
 *
 * This activity is responsible for setting up the WebView to render payment information,
 * sending funding sources to the web view, handling user input
 * for payment details, and managing the submission of payment information.
 */
@AndroidEntryPoint
class PaymentInformationActivity : Hilt_PaymentInformationActivity(), IFrameErrorDialogFragment.IFrameDialogListener {
    /**
     * Activity-scoped view model that supplies the payment URL, the cart, the app country and the
     * save call used below.
     */
    private val viewModel: PaymentInformationViewModel by viewModels()
    private lateinit var binding: PaymentInformationBinding
    /**
     * Set from the intent in onCreate, with 0 when the extra is missing, and interpolated into the
     * submitApp call on each click.
     */
    var cartTotal: Float = 0.0f
    /**
     * May arrive null from the intent. sendFundingSources replaces null with the app country's
     * code, and the submit handler reads whatever value is held at click time.
     */
    var currencyCode: String? = null
    /**
     * Bound to the lifecycle in onCreate; the save subscription from formSubmitted is added here
     * so it is disposed with the activity.
     */
    private val autoDisposables = AutoDisposable()
    /**
     * When null, sendFundingSources sends nothing to the page, neither the sources nor the
     * currency.
     */
    var fundingSourcesResponse: FundingSourcesResponse? = null

    /**
     * The toolbar navigation click and the home menu item both route here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        timber.log.Timber.d("onBackPressed: !!!")
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupHeader()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Bound before any subscription is created, so every disposable added later follows this
        // lifecycle.
        autoDisposables.bindTo(lifecycle)

        viewModel.recordPageView("BillingPage")

        // API 33 and above use the typed lookup, and older versions use the deprecated untyped one
        // with a cast; a missing extra gives null in both paths.
        fundingSourcesResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                FUNDING_SOURCES_RESPONSE,
                FundingSourcesResponse::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(FUNDING_SOURCES_RESPONSE) as FundingSourcesResponse?
        }
        currencyCode = intent.getStringExtra(CURRENCY_CODE)
        cartTotal = intent.getFloatExtra(CART_TOTAL, 0.0f)

        with(binding.webView.settings) {
            // Skipping the cache makes every load fetch the form fresh from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Needed both for the form's own scripts and for the evaluateJavascript calls made
            // from this activity.
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {

            // Fires for any failed resource, but only request URLs containing "App" open the
            // dialog. A null request yields the string "null", which does not match.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val requestUrl = request?.url.toString()
                if (requestUrl.contains("App")) {
                    showError()
                }
            }

            // Only a failing main-frame document shows the dialog; HTTP errors on sub-resources
            // are ignored.
            @TargetApi(23)
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request.isForMainFrame) {
                    showError()
                }
            }
        }
        // Exposes WebAppInterface to page scripts as window.Android. Methods annotated with
        // @JavascriptInterface are called off the UI thread, which is why they post view work with
        // runOnUiThread.
        binding.webView.addJavascriptInterface(WebAppInterface(this), "Android")


        with(viewModel) {
            // The URL is asserted non-null and also sent as its own Referer header. The load is
            // skipped when the WebView already shows that URL, so a repeated emission does not
            // reset a half-filled form.
            paymentsUrl.observe(this@PaymentInformationActivity) { paymentsUrl ->
                val requestHeaders = HashMap<String, String>()
                requestHeaders["Referer"] = paymentsUrl!!
                timber.log.Timber.d("PaymentsURL -> %s", paymentsUrl)
                runOnUiThread {
                    if (binding.webView.url != paymentsUrl) {
                        binding.webView.loadUrl(paymentsUrl, requestHeaders)
                    }
                }
            }

        }

        // The button is disabled and dimmed to block repeat submissions. Only an invalid form or a
        // false save result enables it again. For example, a total of 12.5 with "USD" runs
        // submitApp(12.5, "USD").
        binding.submitButton.setOnClickListener {
            binding.submitButton.isEnabled = false
            binding.submitButton.isClickable = false
            binding.submitButton.alpha = .3f
            val function = """submitApp($cartTotal, "$currencyCode")"""
            binding.webView.evaluateJavascript(function, null)
        }
    }

    /**
     * Returns true for every item, so all menu events are consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Called by the error dialog's try-again action.
     */
    override fun onTryAgainClick() {
        finish()
    }

    /**
     * An inner class, so the bridge can reach binding, viewModel, autoDisposables and
     * runOnUiThread of the enclosing activity.
     */
    internal inner class WebAppInterface(private val mContext: Context) {

        @JavascriptInterface
        fun formSubmitted(jsonResponse: String?) {
            timber.log.Timber.d("jsonResponse --> $jsonResponse")
            // Gson returns null for null or empty input, and the call then ends here.
            val response =
                Gson().fromJson(jsonResponse, PaymentIframeResponse::class.java)
                    ?: return

            if (!response.valid) {
                Toast.makeText(mContext, "Please check all the fields.", Toast.LENGTH_SHORT).show()
                // This callback is not on the UI thread, so re-enabling the button is posted
                // there.
                runOnUiThread {
                    binding.submitButton.isEnabled = true
                    binding.submitButton.isClickable = true
                    binding.submitButton.alpha = 1.0f
                }
                return
            }

            // Both a non-empty token and a summary are required, or nothing is sent. Every summary
            // field except billingState is asserted non-null, so a missing field throws;
            // billingState is passed through as it is.
            if (response.token.isNotEmpty() && response.summary != null) {

                val storePaymentInfoRequest = StorePaymentBillingInfoRequest(
                    billingAddress1 = response.summary!!.billingAddress1!!,
                    billingCity = response.summary!!.billingCity!!,
                    billingCountry = response.summary!!.billingCountry!!,
                    billingCountryCode = response.summary!!.billingCountryCode!!,
                    billingName = response.summary!!.billingName!!,
                    billingState = response.summary!!.billingState,
                    billingZip = response.summary!!.billingZip!!,
                    paymentToken = response.token
                )

                // The save runs on the io scheduler and its result arrives on the main thread, so
                // finish and the button changes run on the UI thread. An error is recorded to
                // Crashlytics and shown as a toast, the empty error consumer absorbs it, and the
                // button stays disabled.
                val disposable = viewModel.savePaymentInfo(
                    token = response.token,
                    summary = response.summary!!,
                    request = storePaymentInfoRequest
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show()
                    }
                    .subscribe({ response ->
                        if (response) {
                            // A successful save closes this screen. A false result shows a
                            // toast and enables the button again.
                            finish()
                        } else {
                            Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show()
                            binding.submitButton.isEnabled = true
                            binding.submitButton.isClickable = true
                            binding.submitButton.alpha = 1.0f
                        }
                    }, { })
                // If the activity is destroyed before the save returns, the pending subscription
                // is disposed.
                autoDisposables.addDisposable(disposable)
            }
        }

        @JavascriptInterface
        fun iframeReady(jsonResponse: String?) {
            timber.log.Timber.d("iframeReady: $jsonResponse")
            runOnUiThread {
                sendFundingSources()
            }
        }

        @JavascriptInterface
        fun serverNotAvailable(jsonResponse: String?) {
            timber.log.Timber.d("connectionError: $jsonResponse")
            runOnUiThread {
                showError()
            }
        }
    }

    /**
     * Sources are sent as a JSON array, for example sendFundingSourcesApp([...]), and then
     * sendCurrency is called with the value from CurrencyUtils.getCurrencyData inserted unquoted
     * through %s.
     */
    private fun sendFundingSources() {
        if (currencyCode == null) {
            currencyCode = viewModel.appCountry.currencyCode
        }
        fundingSourcesResponse?.let {
            timber.log.Timber.d("onPageFinished:sendFundingSourcesApp")
            var jsonString: String = Gson().toJson(it.sources)
            var function: String = String.format("sendFundingSourcesApp(%s)", jsonString)
            // The result returned by the page's function is only logged.
            binding.webView.evaluateJavascript(function) { timber.log.Timber.d(it) }
            function = String.format(
                "sendCurrency(%s)",
                CurrencyUtils.getCurrencyData(viewModel.appCountry, currencyCode, this)
            )
            binding.webView.evaluateJavascript(function, null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupHeader() {
        // With no cart, or a cart with no items, the header layout is left unchanged.
        val cart = viewModel.cart ?: return
        if (cart.items.orEmpty().isEmpty()) {
            return
        }
        // Only the first item's details type decides between the flight header and the generic
        // one.
        when (cart.items?.firstOrNull()?.details) {
            is FlightDetails -> {
                //Show traveler data and price
                binding.ticketDatesLayout.isVisible = true
                binding.infoIcon.isVisible = true
                binding.priceCard.isVisible = true
                binding.verisignIcon.isVisible = true
                binding.verisignIconHotels.isGone = true
                val quantity = cart.items?.firstOrNull()?.quantity
                with(
                    cart.items!!.first().details as FlightDetails,
                    {
                        allDetails?.let { flight ->
                            //image
                            binding.headerImage.setCityHeader(flight.destinationAirport, false)
                            //dates
                            val dateFormat = SimpleDateFormat("MMM dd", Locale.US)
                            // One leg means one-way, and the first leg's arrival airport is shown.
                            // More legs means round trip, and the last leg's departure airport is
                            // shown. For JFK→LAX then LAX→JFK, the pair shown is JFK and LAX.
                            binding.departureAirportCode.text = flight.legs.first().departureAirport
                            if (flight.legs.size > 1) {
                                //is round trip
                                binding.tripIcon.load(R.drawable.ic_round_trip_grey)
                                binding.arrivalAirportCode.text =
                                    flight.legs.last().departureAirport
                            } else {
                                //is one way
                                binding.tripIcon.load(R.drawable.ic_one_way_grey)
                                binding.arrivalAirportCode.text =
                                    flight.legs.first().arrivalAirport
                            }
                            binding.departureDate.text =
                                dateFormat.format(
                                    DateHelper.dateFromString(
                                        flight.legs.first().departureTime
                                    )
                                )
                            // Uses the last leg's departure, so a one-way trip shows the same date
                            // in both fields.
                            binding.returnDate.text =
                                dateFormat.format(
                                    DateHelper.dateFromString(flight.legs.last().departureTime)
                                )
                            binding.passengerCount.text = quantity.toString()
                            binding.priceCurrencySymbol.text =
                                CurrencyUtils.getMoneySign(this@PaymentInformationActivity, viewModel.appCountry)
                            binding.priceCurrency.text = viewModel.appCountry.currencyCode
                            // A positive discount is subtracted before display. For example, a
                            // total of 250.0 with a discount of 20.0 shows "230.00". The format
                            // follows the default locale, so the decimal separator can be a comma.
                            flight.total.let { total ->
                                var totalAmount = total
                                if( flight.displayDynamicDiscountAmount > 0.0) {
                                    totalAmount -= flight.displayDynamicDiscountAmount
                                }
                                binding.priceTotal.text = String.format("%.2f", totalAmount)
                            }
                        }
                    }
                )
            }

            else -> {
                // Non-flight carts get an 80 dp header converted to pixels, so a density of 2.0
                // gives 160 px. The flight views are hidden and the hotel icon is shown instead.
                val layoutParams = binding.headerImage.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = TypedValue
                        .applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            80f,
                            resources.displayMetrics
                        ).toInt()
                    binding.headerImage.layoutParams = layoutParams
                }
                binding.ticketDatesLayout.isGone = true
                binding.infoIcon.isGone = true
                binding.priceCard.isGone = true
                binding.verisignIcon.isGone = true
                binding.verisignIconHotels.isVisible = true
            }
        }
    }

    /**
     * Nothing checks for a dialog that is already showing, so each error report adds a new dialog
     * under the tag "dialog".
     */
    private fun showError() {
        val dialog: DialogFragment = IFrameErrorDialogFragment.newInstance(this)
        dialog.show(supportFragmentManager, "dialog")
    }

    companion object {
        private const val FUNDING_SOURCES_RESPONSE = "FUNDING_SOURCES_RESPONSE"
        private const val CURRENCY_CODE = "CURRENCY_CODE"
        private const val CART_TOTAL = "CART_TOTAL"

        /**
         * Builds the intent with the three extras that onCreate reads. The funding sources travel
         * as a Serializable extra, and the currency code may be null.
         */
        fun makeIntent(
            context: Context,
            fundingSourcesResponse: FundingSourcesResponse?,
            currencyCode: String?,
            cartTotal: Float
        ) = Intent(context, PaymentInformationActivity::class.java)
            .putExtra(
                FUNDING_SOURCES_RESPONSE,
                fundingSourcesResponse
            )
            .putExtra(CURRENCY_CODE, currencyCode)
            .putExtra(CART_TOTAL, cartTotal)

    }
}
