/*
 * Backs a flight details screen by recording a page view when created, holding the chosen
 * itinerary, and finding an upsell alternative for it in the background. setItinerary stores the
 * itinerary, starts an IO coroutine that loads upsells, and returns after sending an analytics
 * bundle built from searchHelper and the itinerary. searchHelper must be assigned before
 * setItinerary or reportBasicEconomyClick is called, and setItinerary before getItinerary, or the
 * lateinit access throws.
 */
package com.dornezo.triplingo.presentation.flight_details

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.search_results.model.RecordBasicEconomyRequest
import com.dornezo.triplingo.data.upsell.model.BrandDetail
import com.dornezo.triplingo.data.upsell.model.FlightUpsell
import com.dornezo.triplingo.data.upsell.model.GetUpsellsRequest
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.checkout.GetUpsellsUseCase
import com.dornezo.triplingo.domain.flight_details.RecordBasicEconomyPopupUseCase
import com.dornezo.triplingo.domain.flights.IsItineraryBlacklistedUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.model.AppCountry
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlightDetailsViewModel(
    appCountryUseCase: GetAppCountryUseCase,
    recordPageViewUseCase: RecordPageViewUseCase,
    private val getUpsellsUseCase: GetUpsellsUseCase,
    private val isItinBlacklistedUseCase: IsItineraryBlacklistedUseCase,
    private val recordBasicEconomyPopupUseCase: RecordBasicEconomyPopupUseCase,
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase
) : ViewModel(), LifecycleObserver {

    val appCountry: AppCountry = appCountryUseCase.execute()
    /**
     * Computed on each read, so it reflects the current login state rather than a value cached at
     * construction.
     */
    val userInfo: UserInfo? get() = getLoggedInUserUseCase.executeNow()
    private lateinit var itinerary: Itinerary
    /**
     * Stays null until setItinerary finds a non-blacklisted flight brand detail for the itinerary
     * that is still current.
     */
    var alternativeUpsell: BrandDetail? = null
    /**
     * Holds the whole brand detail list from the same flight upsell that supplied
     * alternativeUpsell, including blacklisted entries.
     */
    var allAlternatives: List<BrandDetail> = emptyList()
    lateinit var searchHelper: SearchFlightsHelper

    init {
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute("flightDetails")
        }
    }

    /**
     * Throws if called before setItinerary has assigned the lateinit field.
     */
    fun getItinerary(): Itinerary = itinerary

    fun reportBasicEconomyClick(type: String, upgradeDifference: Double) {
        CoroutineScope(Dispatchers.IO).launch {
            val request = RecordBasicEconomyRequest().apply {
                // Read on the IO thread when the coroutine runs, not at call time.
                searchId = searchHelper.searchKey
                this.type = type
                beUpgradeDifference = upgradeDifference
                beModalPriceDiff = true
            }
            recordBasicEconomyPopupUseCase.execute(request)
        }
    }

    fun setItinerary(itinerary: Itinerary) {
        this.itinerary = itinerary
        CoroutineScope(Dispatchers.IO).launch {
            // Upsells are requested by the itinerary's uuid together with the fixed value 22.
            val request = GetUpsellsRequest(itinerary.uuid, 22)
            val upsells = getUpsellsUseCase.execute(request)
            if (upsells != null) {
                // Pick the first flight upsell alternative that is not blacklisted
                for (group in upsells.groups) {
                    var found = false
                    for (upsell in group.upsells) {
                        // Product names are compared ignoring case, so "Flight" also matches.
                        if (upsell.product.equals("flight", true)) {
                            // The cast relies on every product named flight being a FlightUpsell,
                            // otherwise it throws inside the coroutine.
                            val flightUpsell = upsell as FlightUpsell
                            for (detail in flightUpsell.details.brandDetails) {
                                if (!isItinBlacklistedUseCase.execute(detail.currentUuid)) {
                                    withContext(Dispatchers.Main) {
                                        // Drops stale results: if setItinerary was called again
                                        // with itinerary B while A's upsells were loading, A's
                                        // result no longer matches the field and is not stored.
                                        if (this@FlightDetailsViewModel.itinerary === itinerary) {
                                            alternativeUpsell = detail
                                            allAlternatives = flightUpsell.details.brandDetails
                                        }
                                    }
                                    // Set even when the result was dropped as stale, so the search
                                    // still stops at the first non-blacklisted detail.
                                    found = true
                                    break
                                }
                            }
                        }
                        // Together with the outer check, this carries the inner break out through
                        // all three loops.
                        if (found) {
                            break
                        }
                    }
                    if (found) {
                        break
                    }
                }
            }
        }

        // Facebook app event
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val fbBundle = Bundle().apply {
            putString("fb_content_type", "flight")
            putString("fb_departing_departure_date",
                    dateFormat.format(Date(searchHelper.departureDate)))
            if (searchHelper.isRoundTrip) {
                putString("fb_returning_departure_date",
                        dateFormat.format(Date(searchHelper.returnDate)))
            }
            putString("fb_origin_airport", searchHelper.fromAirportCode)
            putString("fb_destination_airport", searchHelper.toAirportCode)
            putInt("fb_num_adults", searchHelper.passengerCount)
            putString("fb_travel_class", if (searchHelper.premiumCabins) "premium" else "economy")
            // Sent right away with the new itinerary's total, without waiting for the upsell
            // lookup.
            putDouble("fb_price", itinerary.displayTotal)
            putString("fb_currency", appCountry.currencyCode)
        }
        AnalyticsHelper.trackFacebookViewContentEvent(fbBundle)
    }
}
