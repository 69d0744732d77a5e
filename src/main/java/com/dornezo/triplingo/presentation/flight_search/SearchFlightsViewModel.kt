package com.dornezo.triplingo.presentation.flight_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.k0_2
import androidx.lifecycle.l_2
import androidx.lifecycle.v_2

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

class SearchFlightsViewModel(updateAppOpenedCounterUseCase: UpdateAppOpenedCounterUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    private val airportMapper: AirportMapper,
    private val shouldShowNewsletterDialogUseCase: ShouldShowNewsletterDialogUseCase,
    setEligibleTypesOnlyUseCase: SetEligibleTypesOnlyUseCase
) : k0_2(), l_2 {

    val fromAirport = v_2<SearchLocation>()
    val toAirport = v_2<SearchLocation>()

    val passengerCount = v_2(1)
    val flexibleSearch = v_2<Boolean>()
    val departureDate = v_2<Date>()
    val returnDate = v_2<Date>()
    val isRoundTrip = v_2(true)
    val premiumCabins = v_2(false)

    init {
        updateAppOpenedCounterUseCase.execute()

        // Each new view model resets the eligible-types-only flag to false.
        setEligibleTypesOnlyUseCase.execute(false)
    }

    fun generateSearchHelper(): SearchFlightsHelper {
        return SearchFlightsHelper().apply {
            isRoundTrip = this@SearchFlightsViewModel.isRoundTrip.e() ?: false
            setFlexible(flexibleSearch.e() ?: false)
            this.premiumCabins = this@SearchFlightsViewModel.premiumCabins.e() ?: false

            // fromAirport, toAirport, departureDate and passengerCount must all be set before this
            // is called; a null in any of them throws here.
            fromAirportCode = this@SearchFlightsViewModel.fromAirport.e()!!.code
            toAirportCode = this@SearchFlightsViewModel.toAirport.e()!!.code

            fromCity = this@SearchFlightsViewModel.fromAirport.e()!!.cityName ?: ""
            toCity = this@SearchFlightsViewModel.toAirport.e()!!.cityName ?: ""

            departureDate = this@SearchFlightsViewModel.departureDate.e()!!.time
            // A missing return date leaves the helper's return date at its own default.
            this@SearchFlightsViewModel.returnDate.e()?.apply {
                returnDate = this.time
            }
            val isOriginAirport = this@SearchFlightsViewModel.fromAirport.e()!!.isAirport()
            val isDestinationAirport = this@SearchFlightsViewModel.toAirport.e()!!.isAirport()
            passengerCount = this@SearchFlightsViewModel.passengerCount.e()!!.toInt()

            // Only endpoints that are specific airports, not cities, get a filter. For example, an
            // airport origin with a city destination gives one filter holding only the origin
            // code.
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

            // With no airport endpoints, filters are left untouched rather than set to an empty
            // list.
            if (airports.size > 0) {
                val filters = SearchFilters()
                filters.airports = airports
                this.filters = filters
            }
        }
    }

    fun addPassenger() {
        val passengers = passengerCount.e()!!
        passengerCount.m(passengers + 1)
    }

    fun removePassenger() {
        val passengers = passengerCount.e()!!
        passengerCount.m(passengers - 1)
    }

    fun getRecentSearches(): LiveData<Result<List<RecentSearch>>> = getRecentSearchesUseCase(Unit)

    fun saveSearch(isDeepLink: Boolean) {
        // Searches opened from a deep link are never written to recent searches.
        if (isDeepLink) {
            return
        }

        val fromAirport: EntryAirport =
            airportMapper.mapToEntity(this.fromAirport.e()!!)
        val toAirport: EntryAirport = airportMapper.mapToEntity(this.toAirport.e()!!)

        val depDate = departureDate.e()!!.time
        // 0 marks "no return date", for one-way trips or when none is set; setRecentSearch reads
        // any value of 0 or less the same way.
        val retDate = if (isRoundTrip.e() == true) returnDate.e()?.time ?: 0L else 0L

        val passengers = passengerCount.e() ?: 1
        val premiumCabins = this.premiumCabins.e() ?: false
        val flexibleSearch = this.flexibleSearch.e() ?: false
        val roundTrip = isRoundTrip.e() ?: false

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
        // A null or missing result counts as logged out.
        return isUserLoggedInUseCase.executeNow().resultData == true
    }

    /**
     * Set the search flights details from the recent search
     */
    fun setRecentSearch(recentSearch: RecentSearch) {
        isRoundTrip.m(recentSearch.roundTrip)

        // Departure Date
        if (recentSearch.departureDate > 0) {
            departureDate.m(Date(recentSearch.departureDate))
            flexibleSearch.m(recentSearch.flexibleSearch)
        }

        // Return Date
        if (recentSearch.returnDate > 0) {
            returnDate.m(Date(recentSearch.returnDate))
        }

        // A null origin or destination keeps the current location.
        recentSearch.origin?.let {
            fromAirport.m(airportMapper.mapToSearchLocation(it))
        }

        recentSearch.destination?.let {
            toAirport.m(airportMapper.mapToSearchLocation(it))
        }

        passengerCount.m(recentSearch.passengers)
        this.premiumCabins.m(recentSearch.premiumCabins)
        // This runs for every recent search, so its flexible flag applies even when the
        // departure-date block was skipped.
        flexibleSearch.m(recentSearch.flexibleSearch)
    }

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
        this.isRoundTrip.p(isRoundTrip)
        flexibleSearch.p(flexible)
        this.premiumCabins.p(premiumCabins)
        // When the lookup for a code gives null, null is passed here, and generateSearchHelper
        // would then throw until a location is chosen.
        fromAirport.p(DBHelper.getAirportWithCode(fromAirportCode)?.let {
            airportMapper.mapToSearchLocation(it)
        })
        toAirport.p(DBHelper.getAirportWithCode(toAirportCode)?.let {
            airportMapper.mapToSearchLocation(it)
        })
        this.departureDate.p(departureDate)
        // A null return date keeps any earlier return date.
        returnDate?.let { this.returnDate.p(it) }
        passengerCount.p(passengers)
    }

    fun shouldShowNewsletterDialog(): Boolean {
        return shouldShowNewsletterDialogUseCase.execute()
    }
}
