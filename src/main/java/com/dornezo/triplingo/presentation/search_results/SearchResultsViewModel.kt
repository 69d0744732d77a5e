/*
 * Drives the flight search results screen by running searches through `SearchFlightsUseCase` and
 * exposing the outcome as the `isLoading` and `results` LiveData. Assigning `searchHelper` runs
 * the first search and attaches both mediators to the search result LiveData. Sort, filter, date
 * and paging changes edit that helper and call `searchFlights` again. A pending `filtersChanged`
 * flag makes the next search restart from the first page and refresh user proofs, and
 * `searchResultsConsumed` mutes the mediators until the next search. The class also builds search
 * analytics events, records opaque clicks and reads or writes the fare alert settings.
 */
package com.dornezo.triplingo.presentation.search_results

import android.os.Bundle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse
import com.dornezo.triplingo.data.search_results.model.SearchFilters
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.domain.executeNow
import com.dornezo.triplingo.domain.fare_alerts.GetFareAlertShouldShowUseCase
import com.dornezo.triplingo.domain.fare_alerts.SetFareAlertShouldShowUseCase
import com.dornezo.triplingo.domain.property.GetPropertyUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.search_results.SearchFlightsUseCase
import com.dornezo.triplingo.domain.stats.RecordOpaqueClickUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import com.dornezo.triplingo.domain.verification.GetUserProofsUseCase
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.extensions.toLiveData
import com.dornezo.triplingo.shared.livedata.Result
import com.dornezo.triplingo.shared.model.AppCountry

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultsViewModel(
    getAppCountryUseCase: GetAppCountryUseCase,
    private val searchFlightsUseCase: SearchFlightsUseCase,
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val getFareAlertShouldShowUseCase: GetFareAlertShouldShowUseCase,
    private val setFareAlertShouldShowUseCase: SetFareAlertShouldShowUseCase,
    private val getPropertyUseCase: GetPropertyUseCase,
    private val recordOpaqueClickUseCase: RecordOpaqueClickUseCase,
    private val getUserProofsUseCase: GetUserProofsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Read once at construction, then reused for the currency and region fields in
     * `reportAnalytics`.
     */
    val appCountry: AppCountry = getAppCountryUseCase.execute()

    val isLoading = MediatorLiveData<Boolean>()
    val results: MediatorLiveData<FlightSearchResponse?> = MediatorLiveData()

    /**
     * Reassigned by every `searchFlights` call; the mediators observe the instance held when the
     * `searchHelper` setter ran.
     */
    private var searchResultsData: MediatorLiveData<Result<FlightSearchResponse>> =
        MediatorLiveData()

    private var newDepartSelected: Date? = null
    private var newReturnSelected: Date? = null
    /**
     * While true, both mediator observers return early, so emissions after `searchResultsConsumed`
     * are dropped; `searchFlights` sets it back to false.
     */
    private var searchResultsHandled = false
    /**
     * Set only on a Success with non-null data, so a failed or empty search clears `results` but
     * leaves this value in place.
     */
    private var latestSearchResponse: FlightSearchResponse? = null
    /**
     * The first helper set is kept, and later helpers are ignored. Every assignment still runs a
     * search and rewires the mediators.
     */
    var searchHelper: SearchFlightsHelper? = null
        set(searchFlightsHelper) {
            if (field == null) {
                field = searchFlightsHelper
            }
            // The search runs before the sources are attached. `MediatorLiveData.addSource` throws
            // if the same source is added again with a different observer, so each source is
            // removed first and a repeat assignment rewires it instead of crashing.
            searchFlights()

            isLoading.removeSource(searchResultsData)
            results.removeSource(searchResultsData)

            isLoading.addSource(searchResultsData) {
                if (searchResultsHandled) return@addSource
                // Success, failure and any other non-Loading state all turn the flag off.
                isLoading.value = (it is Result.Loading)
            }

            results.addSource(searchResultsData) {
                if (searchResultsHandled) return@addSource
                // A Loading emission leaves `results` untouched, so the previous list stays
                // visible until the search succeeds or fails.
                when (it) {
                    is Result.Loading -> {

                    }
                    is Result.Success -> {
                        if (it.data != null) {
                            latestSearchResponse = it.data
                            results.value = it.data
                        } else {
                            results.value = null
                        }
                    }
                    else -> {
                        // Any state other than Loading or Success clears the shown results.
                        results.value = null
                    }
                }
            }

        }
    var isFlexibleSearch = false
    /**
     * Set by sort, filter and date changes; `searchFlights` reads it once to decide whether to
     * reset paging and refresh proofs, then clears it.
     */
    var filtersChanged = false

    init {
        // Each new instance re-enables the fare alert dialog.
        setFareAlertShouldShow(true)
    }

    val theLatestSearchResponse: FlightSearchResponse? get() = latestSearchResponse

    /**
     * Marks `filtersChanged` so the re-sorted search restarts from the first page instead of the
     * page `loadMoreResults` reached.
     */
    private fun changeSearchRank(newSearchRank: String) {
        searchHelper?.sortKey = newSearchRank
        filtersChanged = true
        searchFlights()
    }

    fun changeSearchRankToCheapest() {
        changeSearchRank("rankByPrice")
    }

    fun changeSearchRankToFastest() {
        changeSearchRank("rankByFastest")
    }

    fun changeSearchRankToRecommended() {
        changeSearchRank("rankByRecommended")
    }

    /**
     * Recomputed on every access from the current `results`, with one database lookup per airport.
     * Codes equal to "MIX" are skipped. An airport missing from the database still appears, with
     * an empty name, `isAirport` false and a null country. For example, two cities with airport
     * lists [A, B] and [MIX] yield two entries.
     */
    val airportsFromInfo: List<SearchLocation> get() {
        val airports: MutableList<SearchLocation> = mutableListOf()
        val cheapestByAirportInCities =
            results.value?.summaryInfo?.cheapestByAirportInCities ?: listOf()
        for (airportInCity in cheapestByAirportInCities) {
            airportInCity.cheapestAirports.forEach { airportFlight ->
                airportFlight.airportCode.let {
                    if (it != "MIX") {
                        val airport: EntryAirport? = DBHelper.getAirportWithCode(it)
                        airports.add(
                            SearchLocation(
                                displayName = airport?.name ?: "",
                                code = it ?: "",
                                isAirport = airport?.isAirport ?: false,
                                cityName = airportInCity.cityName,
                                countryName = airport?.country,
                                updatedAt = null
                            )
                        )
                    }
                }
            }
        }
        return airports.toList()
    }

    /**
     * Fetched again on every read; nothing is cached.
     */
    val loggedInUserOrNull: UserInfo? get() = getLoggedInUserUseCase.executeNow()

    fun isFareAlertDialogEnabled(): LiveData<String> =
        getPropertyUseCase.execute("farealert.priceAlertButton.enabled").toLiveData()

    /**
     * Does not set `filtersChanged`, so the incremented index survives into `searchFlights` and
     * the next page is requested.
     */
    fun loadMoreResults() {
        searchHelper?.let {
            it.incrementIndex()
            searchFlights()
        }
    }

    /**
     * Only stores the date; `searchFlightsWithNewDate` applies it.
     */
    fun newDateSelected(newDate: Date) {
        newDepartSelected = newDate
    }

    fun newDatesSelected(newDepart: Date, newReturn: Date) {
        newDepartSelected = newDepart
        newReturnSelected = newReturn
    }

    /**
     * With null filters the existing filters stay, but flexible mode is still turned off and the
     * search restarts from the first page.
     */
    fun onFiltersChanged(newFilters: SearchFilters? = null) {
        newFilters?.let { searchHelper?.filters = it }
        searchHelper?.isFlexible = false
        filtersChanged = true
        searchFlights()
    }

    /**
     * Uses its own IO scope rather than `viewModelScope`, so clearing the ViewModel does not
     * cancel the write.
     */
    fun recordOpaqueClick(opaqueRollupBucket: String) {
        CoroutineScope(Dispatchers.IO).launch {
            recordOpaqueClickUseCase.execute(
                opaqueRollupBucket = opaqueRollupBucket,
                searchKey = searchHelper?.searchKey
            )
        }
    }

    /**
     * Sends a Facebook event and then an AppsFlyer event, built from the helper's query and the
     * response. Any exception, such as `first()` on an empty itinerary or leg list, goes to
     * Crashlytics. If the failure comes after the Facebook call, only that event has been sent.
     */
    fun reportAnalytics(flightSearchResponse: FlightSearchResponse) {
        searchHelper?.apply {
            try {
                // `departureDate` and `returnDate` are epoch milliseconds, formatted in the
                // device's default time zone.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val facebookAnalyticsBundle = Bundle()
                facebookAnalyticsBundle.putString("fb_content_type", "flight")
                facebookAnalyticsBundle.putString(
                    "fb_departing_departure_date",
                    dateFormat.format(Date(departureDate))
                )
                if (isRoundTrip) {
                    facebookAnalyticsBundle.putString(
                        "fb_returning_departure_date",
                        dateFormat.format(Date(returnDate))
                    )
                }
                facebookAnalyticsBundle.putString(
                    "fb_origin_airport",
                    flightSearchResponse.itineraries.first().legs.first().departureAirport
                )
                facebookAnalyticsBundle.putString(
                    "fb_destination_airport",
                    flightSearchResponse.itineraries.first().legs.last().departureAirport
                )
                facebookAnalyticsBundle.putInt(
                    "fb_num_adults",
                    passengerCount
                )
                facebookAnalyticsBundle.putString(
                    "fb_travel_class",
                    if (premiumCabins) "premium" else "economy"
                )
                // Falls back to 0 when the response has no summary or no cheapest itinerary.
                val cheapestPrice: Float =
                    flightSearchResponse.summaryInfo?.cheapestItinerary?.price ?: 0f
                facebookAnalyticsBundle.putFloat(
                    "fb_price",
                    cheapestPrice
                )
                facebookAnalyticsBundle.putString(
                    "fb_currency",
                    appCountry.currencyCode
                )
                AnalyticsHelper.trackFacebookSearchEvent(facebookAnalyticsBundle)

                val appsFlyerParams = HashMap<String, Any?>()
                appsFlyerParams["af_content_type"] = "flight"
                appsFlyerParams["af_region"] = appCountry.countryString
                appsFlyerParams["af_destination_a"] = fromCity ?: ""
                appsFlyerParams["af_destination_b"] = toCity ?: ""
                appsFlyerParams["af_departing_departure_date"] =
                    dateFormat.format(Date(departureDate))
                // A one-way search sends an empty string rather than omitting the key.
                appsFlyerParams["af_returning_departure_date"] =
                    if (isRoundTrip) dateFormat.format(Date(returnDate)) else ""
                appsFlyerParams["af_num_adults"] = passengerCount

                AnalyticsHelper.trackAFEvent("af_search", appsFlyerParams)
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                exception.printStackTrace()
            }
        }
    }

    /**
     * Does not search; it only arms `filtersChanged`, so the next `searchFlights` call starts from
     * the first page.
     */
    fun saveFilters(filters: SearchFilters) {
        searchHelper?.filters = filters
        filtersChanged = true
    }

    /**
     * With a null helper nothing runs, yet `filtersChanged` is still cleared, so a pending filter
     * change is dropped.
     */
    fun searchFlights() {
        searchHelper?.let { searchHelper ->
            searchResultsHandled = false
            if (filtersChanged) searchHelper.resetIndex()
            // Captured before launching because `filtersChanged` is cleared at the end of this
            // method, possibly before the coroutine reads it.
            val refreshProofs = filtersChanged
            CoroutineScope(Dispatchers.IO).launch {
                if (refreshProofs && isUserLoggedInUseCase.executeNow().resultData == true) {
                    getUserProofsUseCase.executeWithoutObserver()
                }
            }
            // The use case hands back the same LiveData on every call (see MediatorUseCase), so
            // the isLoading and results sources that setSearchHelper attached also get this search.
            searchResultsData = searchFlightsUseCase.invoke(searchHelper)
        }
        // Cleared only after `resetIndex` and `refreshProofs` have used it, so one change affects
        // exactly one search.
        filtersChanged = false
    }

    /**
     * Pending dates are applied once and then nulled, so a repeat call does not re-apply stale
     * dates. `searchKey` is also cleared, and that is the value `recordOpaqueClick` sends.
     */
    fun searchFlightsWithNewDate() {
        newDepartSelected?.let {
            searchHelper?.departureDate = it.time
            newDepartSelected = null
        }
        newReturnSelected?.let {
            searchHelper?.returnDate = it.time
            newReturnSelected = null
        }
        searchHelper?.isFlexible = false
        filtersChanged = true
        searchHelper?.searchKey = null
        searchFlights()
    }

    /**
     * Called once the screen has handled the results; later emissions are ignored until another
     * `searchFlights` call.
     */
    fun searchResultsConsumed() {
        searchResultsHandled = true
    }

    fun setFareAlertShouldShow(shouldShow: Boolean) {
        setFareAlertShouldShowUseCase.execute(shouldShow)
    }

    fun shouldShowFareAlertsDialog() = getFareAlertShouldShowUseCase.execute()

}
