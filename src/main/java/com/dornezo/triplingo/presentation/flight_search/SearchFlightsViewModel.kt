/*
 * Holds the flight-search form as LiveData fields that the UI observes and edits. A search helper
 * or a stored recent search is built from those fields. The form is filled by the UI, by
 * setRecentSearch (which posts values asynchronously) or by setupDeeplinkSearch (which sets values
 * at once). generateSearchHelper and saveSearch force-unwrap both airports and the departure date,
 * so those must be set before either is called. The init block runs two side-effect use cases once
 * for each ViewModel instance.
 */
package com.dornezo.triplingo.presentation.flight_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.assets.model.airports.AirportMapper
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.data.search_results.model.AirportFilter
import com.dornezo.triplingo.data.search_results.model.SearchFilters
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.domain.executeNow
import com.dornezo.triplingo.domain.newsletter.ShouldShowNewsletterDialogUseCase
import com.dornezo.triplingo.domain.newsletter.UpdateAppOpenedCounterUseCase
import com.dornezo.triplingo.domain.search.GetRecentSearchesUseCase
import com.dornezo.triplingo.domain.search.SaveRecentSearchUseCase
import com.dornezo.triplingo.domain.search_results.SetEligibleTypesOnlyUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.livedata.Result

import java.util.Date

/**
 * The two constructor parameters without val are used only in init and are not kept as properties.
 */
class SearchFlightsViewModel(updateAppOpenedCounterUseCase: UpdateAppOpenedCounterUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    private val airportMapper: AirportMapper,
    private val shouldShowNewsletterDialogUseCase: ShouldShowNewsletterDialogUseCase,
    setEligibleTypesOnlyUseCase: SetEligibleTypesOnlyUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Both airports start empty and stay null until the form, a recent search or a deep link fills
     * them.
     */
    val fromAirport = MutableLiveData<SearchLocation>()
    val toAirport = MutableLiveData<SearchLocation>()

    /**
     * passengerCount starts at 1, round trip at true and premium at false; flexibleSearch and the
     * dates start null.
     */
    val passengerCount = MutableLiveData(1)
    val flexibleSearch = MutableLiveData<Boolean>()
    val departureDate = MutableLiveData<Date>()
    val returnDate = MutableLiveData<Date>()
    val isRoundTrip = MutableLiveData(true)
    val premiumCabins = MutableLiveData(false)

    init {
        updateAppOpenedCounterUseCase.execute()

        setEligibleTypesOnlyUseCase.execute(false)
    }

    /**
     * Copies the form into a new SearchFlightsHelper and adds airport filters for endpoints that
     * are specific airports. Example: a LHR airport origin and a city destination give one
     * AirportFilter holding cityName and codes [LHR].
     */
    fun generateSearchHelper(): SearchFlightsHelper {
        return SearchFlightsHelper().apply {
            isRoundTrip = this@SearchFlightsViewModel.isRoundTrip.value ?: false
            isFlexible = flexibleSearch.value ?: false
            this.premiumCabins = this@SearchFlightsViewModel.premiumCabins.value ?: false

            fromAirportCode = this@SearchFlightsViewModel.fromAirport.value!!.code
            toAirportCode = this@SearchFlightsViewModel.toAirport.value!!.code

            fromCity = this@SearchFlightsViewModel.fromAirport.value!!.cityName ?: ""
            toCity = this@SearchFlightsViewModel.toAirport.value!!.cityName ?: ""

            departureDate = this@SearchFlightsViewModel.departureDate.value!!.time
            // The return date is copied whenever it is present, even for a one-way trip, while
            // saveSearch stores 0 in that case.
            this@SearchFlightsViewModel.returnDate.value?.apply {
                returnDate = this.time
            }
            val isOriginAirport = this@SearchFlightsViewModel.fromAirport.value!!.isAirport
            val isDestinationAirport = this@SearchFlightsViewModel.toAirport.value!!.isAirport
            passengerCount = this@SearchFlightsViewModel.passengerCount.value!!.toInt()

            val airports = mutableListOf<AirportFilter>()
            if (isOriginAirport) {
                airports.add(
                    AirportFilter().apply {
                        cityName = fromCity
                        codes = arrayListOf(fromAirportCode!!)
                    }
                )
            }
            if (isDestinationAirport) {
                airports.add(
                    AirportFilter().apply {
                        cityName = toCity
                        codes = arrayListOf(toAirportCode!!)
                    }
                )
            }

            // filters is assigned only when at least one endpoint is an airport, otherwise the
            // helper's own default stays.
            if (airports.size > 0) {
                val filters = SearchFilters()
                filters.airports = airports
                this.filters = filters
            }
        }
    }

    /**
     * postValue applies the new value later on the main thread, so passengerCount.value is
     * unchanged right after the call; no bound is applied to the count.
     */
    fun addPassenger() {
        val passengers = passengerCount.value!!
        passengerCount.postValue(passengers + 1)
    }

    fun removePassenger() {
        val passengers = passengerCount.value!!
        passengerCount.postValue(passengers - 1)
    }

    fun getRecentSearches(): LiveData<Result<List<RecentSearch>>> = getRecentSearchesUseCase(Unit)

    /**
     * Deep-link searches are never recorded as recent searches.
     */
    fun saveSearch(isDeepLink: Boolean) {
        if (isDeepLink) {
            return
        }

        val fromAirport: EntryAirport =
            airportMapper.mapToEntity(this.fromAirport.value!!)
        val toAirport: EntryAirport = airportMapper.mapToEntity(this.toAirport.value!!)

        val depDate = departureDate.value!!.time
        // 0 marks a missing return: a one-way trip stores 0 even when a return date is set, and a
        // round trip with no return date also stores 0.
        val retDate = if (isRoundTrip.value == true) returnDate.value?.time ?: 0L else 0L

        // Fallbacks mirror the field defaults, so a null count is stored as 1 and null flags as
        // false.
        val passengers = passengerCount.value ?: 1
        val premiumCabins = this.premiumCabins.value ?: false
        val flexibleSearch = this.flexibleSearch.value ?: false
        val roundTrip = isRoundTrip.value ?: false

        saveRecentSearchUseCase.execute(
            RecentSearch(
                origin = fromAirport,
                destination = toAirport,
                departureDate = depDate,
                returnDate = retDate,
                passengers = passengers,
                premiumCabins = premiumCabins,
                flexibleSearch = flexibleSearch,
                roundTrip = roundTrip
            )
        )
    }

    fun isUserLoggedIn(): Boolean {
        // A null or false resultData both count as logged out.
        return isUserLoggedInUseCase.executeNow().resultData == true
    }

    /**
     * Set the search flights details from the recent search
     */
    fun setRecentSearch(recentSearch: RecentSearch) {
        // Every update here is posted, so observers and readers see the new values only after the
        // main thread processes them.
        isRoundTrip.postValue(recentSearch.roundTrip)

        // Departure Date
        if (recentSearch.departureDate > 0) {
            departureDate.postValue(Date(recentSearch.departureDate))
            flexibleSearch.postValue(recentSearch.flexibleSearch)
        }

        // Return Date
        if (recentSearch.returnDate > 0) {
            returnDate.postValue(Date(recentSearch.returnDate))
        }

        // A null origin or destination leaves the current airport as it is.
        recentSearch.origin?.let {
            fromAirport.postValue(airportMapper.mapToSearchLocation(it))
        }

        recentSearch.destination?.let {
            toAirport.postValue(airportMapper.mapToSearchLocation(it))
        }

        passengerCount.postValue(recentSearch.passengers)
        this.premiumCabins.postValue(recentSearch.premiumCabins)
        flexibleSearch.postValue(recentSearch.flexibleSearch)
    }

    /**
     * Uses setValue, so it must run on the main thread, and the values are readable as soon as it
     * returns. A code that getAirportWithCode does not resolve sets that airport to null.
     */
    fun setupDeeplinkSearch(
        isRoundTrip: Boolean,
        flexible: Boolean,
        premiumCabins: Boolean,
        fromAirportCode: String?,
        toAirportCode: String?,
        departureDate: Date,
        returnDate: Date? = null,
        passengers: Int
    ) {
        this.isRoundTrip.value = isRoundTrip
        flexibleSearch.value = flexible
        this.premiumCabins.value = premiumCabins
        fromAirport.value = (DBHelper.getAirportWithCode(fromAirportCode)?.let {
            airportMapper.mapToSearchLocation(it)
        })
        toAirport.value = (DBHelper.getAirportWithCode(toAirportCode)?.let {
            airportMapper.mapToSearchLocation(it)
        })
        this.departureDate.value = departureDate
        // A null returnDate keeps any return date already in the form.
        returnDate?.let { this.returnDate.value = it }
        passengerCount.value = passengers
    }

    fun shouldShowNewsletterDialog(): Boolean {
        return shouldShowNewsletterDialogUseCase.execute()
    }
}
