/*
 * Runs a seat-selection screen that pairs a list of flight segments with a seat map in a WebView
 * loaded from a local HTML asset, then sends the user back to checkout. onCreate reads the
 * SHOW_SEATMAP extra into the view model, builds the segment list from the cart's first item, and
 * sets up the WebView. onResume loads seats.html, and onPageFinished then calls initSeats with the
 * stored item's trip values. The page reports back through WebAppInterface: onSeatLoad reveals the
 * preview, onBasketChange adds or removes seats and shows a progress dialog, and onSeatFailed
 * drops the stored item. When observeOnce delivers a cartLiveData update, the screen goes to
 * checkout and closes that dialog.
 */
package com.dornezo.triplingo.presentation.seats

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.Snackbar
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.presentation.checkout.CheckoutActivity
import com.dornezo.triplingo.shared.extensions.observeOnce
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.SeatSelectionPreviewBinding

@AndroidEntryPoint
class SeatSelectionActivity : Hilt_SeatSelectionActivity(),
    SeatSelectionPreviewController.SeatsSegmentOnClickListener {

    private lateinit var binding: SeatSelectionPreviewBinding

    private val viewModel: SeatSelectionPreviewViewModel by viewModels()

    /**
     * The progress dialog that onBasketChange shows; the cartLiveData observer dismisses it.
     */
    private var dialog: AlertDialog? = null

    /**
     * With SINGLE_TOP and CLEAR_TOP, a CheckoutActivity already in the task is reused and the
     * activities above it are removed; finish closes this screen as well.
     */
    private fun goToCheckout() {
        startActivity(CheckoutActivity.makeIntent(this).run {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }

    private fun showError() {
        Snackbar.make(binding.root, "Seats ERROR", Snackbar.LENGTH_LONG).apply {
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    null
                )
            )
        }.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeatSelectionPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kept on the view model so the button listeners and JavaScript callbacks below all read
        // the same flag.
        viewModel.shouldShowSeatmapFirst =
            intent.getBooleanExtra(SHOW_SEATMAP, false)

        // In seat-map-first mode the loading animation is skipped, the preview appears at once,
        // and the continue button opens the seat map instead of leaving.
        if (viewModel.shouldShowSeatmapFirst) {
            binding.animationContainer.visibility = View.GONE
            binding.webViewContainer.visibility = View.GONE
            binding.previewContainer.visibility = View.VISIBLE
            binding.continueButton.setText(R.string.continue_capitalized)
        }

        val cart = viewModel.getCart()

        val cartItems = cart?.items.orEmpty()

        // A missing or empty cart leaves no segments to show, so the screen goes to checkout and
        // skips the rest of setup.
        if (cart == null || cartItems.isEmpty()) {
            goToCheckout()
            return
        }

        val cartFlightItem = cart.items?.firstOrNull()
        // This requires the first cart item's details to be FlightDetails with a non-null
        // allDetails; otherwise the line throws.
        val cartFlightDetails = (cartFlightItem?.details as FlightDetails).allDetails!!
        // The seat item is matched on product "seat" and may be null; the controller receives it
        // as is.
        val cartSeatItem = cart.items?.firstOrNull { it.product == "seat" }
        binding.segmentsList.setControllerAndBuildModels(
            SeatSelectionPreviewController(
                this,
                cartFlightDetails,
                this,
                cartSeatItem,
                viewModel.shouldShowSeatmapFirst,
            )
        )

        binding.continueButton.setOnClickListener {
            if (viewModel.shouldShowSeatmapFirst) {
                // Index 0 opens the seat map for the first segment.
                segmentOnClickListener(0)
            } else {
                goToCheckout()
            }
        }

        val gordianItem = viewModel.getGordianItem()
        // Without a stored item there are no values to pass to initSeats, so the user is sent to
        // checkout.
        if (gordianItem == null) goToCheckout()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // In seat-map-first mode this back arrow leaves the screen; otherwise it hides the seat
        // map and returns to the preview.
        binding.pickToolbar.setNavigationOnClickListener {
            if (viewModel.shouldShowSeatmapFirst) {
                onBackPressed()
            } else {
                binding.animationView.visibility = View.GONE
                binding.webViewContainer.visibility = View.GONE
                binding.previewContainer.visibility = View.VISIBLE
            }
        }

        binding.seatSelectionText.text = viewModel.getTranslation(
            getString(R.string.app_seats_promptBody)
        )
        // JavaScript must be on for the initSeats and loadSeatsForSegmentIndex calls;
        // LOAD_NO_CACHE stops cached responses from being used.
        binding.webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.webView.apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The three values are placed inside double quotes without escaping, giving a call
                // like initSeats("id", "token", "search").
                val data =
                    "initSeats(\"${gordianItem!!.details.tripId}\", \"${gordianItem.details.tripAccessToken}\", \"${gordianItem.details.searchId}\");"
                // The log line masks the access token.
                Timber.d("initSeats(\"${gordianItem.details.tripId}\", \"***\", \"${gordianItem.details.searchId}\");")
                binding.webView.evaluateJavascript(data, null)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A snackbar appears only when the failing URL contains "App". A null request
                // turns into the string "null", so it never shows one.
                if (request?.url.toString().contains("App")) {
                    showError()
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only HTTP errors on the main frame show the snackbar; failed subresources are
                // ignored.
                if (request.isForMainFrame)
                    showError()
            }

        }
        // The page reaches the callbacks below through a global object named Android.
        binding.webView.addJavascriptInterface(WebAppInterface(), "Android")

        // Adding or removing seats changes the cart, and that update is what ends this screen.
        observeOnce(viewModel.cartLiveData) {
            goToCheckout()
            dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the page reloads on every resume, onPageFinished runs initSeats again after the
        // user comes back.
        binding.webView.loadUrl("file:///android_asset/seats.html")
        // Playback is capped at 17.5% of the animation and loops until the views are swapped.
        binding.animationView.setMaxProgress(0.175f)
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun onBasketChange(jsonResponse: String?) {
            Timber.d("JSON RESPONSE -----------------> $jsonResponse")

            // toBoolean is true only for "true" in any letter case. Any other text, including
            // null, removes the seats.
            if (jsonResponse.toBoolean()) viewModel.addSeatsToCart()
            else viewModel.removeSeatsFromCart()

            // JavascriptInterface methods are not called on the UI thread, so dialog and view
            // changes are posted to it.
            runOnUiThread {
                dialog = setProgressDialog(
                    this@SeatSelectionActivity,
                    getString(R.string.loading_capitalized)
                )
                dialog?.show()
                binding.webView.visibility = View.INVISIBLE
            }
        }

        @JavascriptInterface
        fun onSeatFailed(jsonResponse: String?) {
            // In seat-map-first mode, failures from the page are ignored and the screen stays
            // open.
            if (viewModel.shouldShowSeatmapFirst) return
            Timber.d("JSON RESPONSE -----------------> $jsonResponse")

            // The stored item is dropped before going to checkout.
            viewModel.forgetGordianItem()
            goToCheckout()
        }

        @JavascriptInterface
        fun onSeatLoad(jsonResponse: String?) {
            Timber.d("JSON RESPONSE -----------------> $jsonResponse")

            // View changes have to run on the main thread, so they are launched on
            // Dispatchers.Main.
            CoroutineScope(Dispatchers.Main).launch {
                if (viewModel.shouldShowSeatmapFirst) {
                    viewModel.recordPageView("seatReview")
                    return@launch
                }
                binding.animationContainer.visibility = View.GONE
                binding.webViewContainer.visibility = View.GONE
                binding.previewContainer.visibility = View.VISIBLE
                viewModel.recordPageView("seatPrompt")
            }
        }
    }

    override fun segmentOnClickListener(segmentIndex: Int) {
        viewModel.recordPageView("seatSelection")
        viewModel.logPlacementView()
        // The index is sent as a quoted string; for example, 1 becomes
        // loadSeatsForSegmentIndex("1");.
        val data = "loadSeatsForSegmentIndex(\"$segmentIndex\");"
        Timber.d(data)
        binding.webView.evaluateJavascript(data, null)

        // Hides the preview and shows the WebView holding the seat map.
        binding.animationView.visibility = View.GONE
        binding.webViewContainer.visibility = View.VISIBLE
        binding.previewContainer.visibility = View.GONE
    }

    companion object {
        /**
         * makeIntent leaves this extra unset, so getBooleanExtra falls back to false;
         * makeIntentForSeatMap sets it to true.
         */
        private const val SHOW_SEATMAP = "SHOW_SEATMAP"

        fun makeIntent(context: Context): Intent =
            Intent(context, SeatSelectionActivity::class.java)

        fun makeIntentForSeatMap(context: Context): Intent =
            Intent(context, SeatSelectionActivity::class.java).putExtra(SHOW_SEATMAP, true)
    }
}
