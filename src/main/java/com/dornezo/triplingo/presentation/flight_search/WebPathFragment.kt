/*
 * Builds a site path from the fragment arguments, turns it into an HTTPS address on the host the
 * view model picks for the app country, and loads it in a WebView. The flags are checked in the
 * order flights, hotels, myAccount, myTrips, and each true flag rebuilds the path, so the last
 * true one wins. Before loading, a logged-in user's saved cookies are written into the
 * CookieManager; otherwise all cookies are cleared. The first page commit hides the loading
 * animation, starts a repeating script that hides the page header, and saves session cookies back
 * to preferences; a main-frame error before that commit closes the screen.
 */
package com.dornezo.triplingo.presentation.flight_search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.PreferenceHelper_Store
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.binding.WebPathActivityBinding

// Web view for a site path, with the page header hidden by script
class WebPathFragment : Hilt_WebPathFragment() {

    private var _binding: WebPathActivityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: WebPathViewModel by viewModels()

    private var url: String? = null
    /**
     * Becomes true once any page commits or a load error closes the screen. From then on, load errors
     * no longer close the screen.
     */
    private var firstLoadingIntentWorked: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebPathActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; a WebView callback that reads binding after this
        // throws, and the try block in onPageCommitVisible catches that case.
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading animation stays on screen until the first page commit hides it.
        binding.animationContainer.visibility = View.VISIBLE

        val finalSlash = "/"
        // Dates use year-month-day with zero-padded fields in a fixed US locale, so the digits
        // stay ASCII whatever the device locale; month 3, day 5 becomes -03-05.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var s = StringBuilder()
        s.append(finalSlash)

        // A missing key or a missing arguments bundle gives false or null, and only an exact true
        // selects a section.
        val flights = arguments?.getBoolean("flights", false)
        val hotels = arguments?.getBoolean("hotels", false)
        val myAccount = arguments?.getBoolean("myAccount", false)
        val myTrip = arguments?.getBoolean("myTrips", false)

        if (flights == true) {
            val roundTrip = arguments?.getBoolean("roundTrip", false)
            val originAirport = arguments?.getString("originAirport")
            val destinationAirport = arguments?.getString("destinationAirport")
            val departureDate = arguments?.getSerializable("departureDate") as Date
            val tempReturnDate = arguments?.getSerializable("returnDate") as Date?
            val numberOfTravelers = arguments?.getInt("travelers", 1)
            val isFlexibleSearch = arguments?.getBoolean("flexible_search", false)
            val isPremiumCabin = arguments?.getBoolean("premiumCabins", false)

            // A round trip needs both the flag and a return date; a round trip with no return date
            // falls back to the one-way path.
            when {
                roundTrip == true && tempReturnDate != null -> {
                    val convertedDepartureDate = inputDateFormat.format(departureDate)
                    val convertedReturnDate = inputDateFormat.format(tempReturnDate)
                    // The return leg repeats the airports in reverse, so 2 travelers from JFK to
                    // LHR give /flights/2/JFK/LHR/<departure>/LHR/JFK/<return>, then the query
                    // with flexible and premiumCabins as true or false.
                    s.append("flights")
                        .append(finalSlash)
                        .append(numberOfTravelers)
                        .append(finalSlash)
                        .append(originAirport)
                        .append(finalSlash)
                        .append(destinationAirport)
                        .append(finalSlash)
                        .append(convertedDepartureDate)
                        .append(finalSlash)
                        .append(destinationAirport)
                        .append(finalSlash)
                        .append(originAirport)
                        .append(finalSlash)
                        .append(convertedReturnDate)
                        .append("?source=androidapp&cobrandCode=androidapp&flexible=").append(isFlexibleSearch).append("&premiumCabins=").append(isPremiumCabin)
                }

                else -> {
                    val convertedDepartureDate = inputDateFormat.format(departureDate)
                    s.append("flights")
                        .append(finalSlash)
                        .append(numberOfTravelers)
                        .append(finalSlash)
                        .append(originAirport)
                        .append(finalSlash)
                        .append(destinationAirport)
                        .append(finalSlash)
                        .append(convertedDepartureDate)
                        .append("?source=androidapp&cobrandCode=androidapp&flexible=").append(isFlexibleSearch).append("&premiumCabins=").append(isPremiumCabin)
                }
            }
            url = s.toString()
        }

        if (hotels == true) {
            // A fresh builder means a hotels path replaces any flights path built above instead of
            // being appended to it.
            s = StringBuilder()
            s.append(finalSlash)
            val inputDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val from = arguments?.getSerializable("checkinDate") as Date
            val to = arguments?.getSerializable("checkoutDate") as Date
            val destination = arguments?.getString("destination")
            // The guest count defaults to 2 when the key is missing, which gives for example
            // /hotels/2/<destination>/<checkin>/<checkout>?cobrandCode=androidapp.
            val guestCount = arguments?.getInt("guests", 2)
            val checkinDate = inputDateFormat2.format(from)
            val checkoutDate = inputDateFormat2.format(to)
            s.append("hotels")
                .append(finalSlash)
                .append(guestCount)
                .append(finalSlash)
                .append(destination)
                .append(finalSlash)
                .append(checkinDate)
                .append(finalSlash)
                .append(checkoutDate)
                .append("?cobrandCode=androidapp")
            url = s.toString()
        }

        if (myAccount == true) {
            s = StringBuilder()
            s.append(finalSlash)
                .append("my-account?cobrandCode=androidapp")
            url = s.toString()
        }

        if (myTrip == true) {
            s = StringBuilder()
            s.append(finalSlash)
                .append("mystuff/")
                .append(arguments?.getString("invoiceNumber"))
                .append("?cobrandCode=androidapp")
            url = s.toString()
        }

        // JavaScript must be on for the header-hiding script that onPageCommitVisible injects.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Extends the default user agent instead of replacing it, so the WebView's own
        // identification stays in the header.
        val newUA = binding.webView.settings.userAgentString + " com.dornezo.triplingo 6.0.3"
        binding.webView.settings.userAgentString = newUA

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        setBottomNavigationViewVisibility(View.GONE)

        // With no true flag, url stays null, nothing loads and the loading animation stays
        // visible.
        if (url != null) {
            val finalUrl = "https://${viewModel.serverUrl}$url"

            val cookieManager = CookieManager.getInstance()

            // Cookies are set before the loadUrl call below, so the first request already carries
            // the saved session.
            if (viewModel.isUserLoggedIn()) {

                // Enable third-party cookies
                cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

                // Restore the saved cookies
                val cookies = PreferenceHelper_Store.getCookies(context)
                if (!cookies.isNullOrEmpty()) {
                    for (cookie in cookies) {
                        // Each saved string is one piece of a cookie header that was split
                        // earlier, and it is set against the final URL.
                        cookieManager.setCookie(finalUrl, cookie)
                    }
                }
            } else {
                // A logged-out user starts with no cookies; the empty callback ignores whether the
                // removal succeeded.
                cookieManager.removeAllCookies { }
            }

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)

                    Timber.d("LOADED URL --> %s", url)
                    Timber.d("USER AGENT --> %s", view?.settings?.userAgentString)

                    // This is set before the try block, so a failure inside it still stops later
                    // load errors from closing the screen.
                    firstLoadingIntentWorked = true

                    try {
                        binding.animationContainer.visibility = View.GONE
                        // The script hides the header once per second through setInterval, which
                        // also covers a header the page adds after the commit.
                        view?.evaluateJavascript("function myFunction(){document.querySelector('header').style.display='none';};let i=setInterval(myFunction,1e3);", null)

                        val cookieManager = CookieManager.getInstance()
                        val cookie = cookieManager.getCookie(url)
                        // Only a cookie header that holds a session or client id is kept, split on
                        // semicolons; "a=1; JSESSIONID=x" is saved as "a=1" and " JSESSIONID=x",
                        // with the leading space kept.
                        if (!cookie.isNullOrBlank() && (cookie.contains("JSESSIONID", true) || cookie.contains("ClientID", true))) {
                            val cookies = cookie.split(";")
                            PreferenceHelper_Store.saveCookies(cookies, context)
                        }
                    } catch (e: Exception) {
                        // Any failure here, such as a null binding after the view is gone, is
                        // recorded instead of crashing inside the WebView callback.
                        FirebaseCrashlytics.getInstance().log("onPageCommitVisible: Shouldn't reach here. FIX")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Only a main-frame error before the first commit closes the screen, and only once.
                    // Later errors and sub-resource errors are ignored.
                    if (!firstLoadingIntentWorked && request?.isForMainFrame == true) {
                        // Setting the flag here stops a second main-frame error from calling
                        // onBackPressed again.
                        firstLoadingIntentWorked = true
                        try {
                            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show()
                        } catch (ignored: Exception) {
                        }
                        activity?.onBackPressed()
                    }
                }

                override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
                    return super.onRenderProcessGone(view, detail)
                }
            }
            binding.webView.loadUrl(finalUrl)
        }
    }
}
