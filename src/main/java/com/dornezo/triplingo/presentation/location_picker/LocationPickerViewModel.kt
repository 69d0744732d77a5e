/*
 * Serves the location picker with flight and hotel location searches for the autocomplete
 * adapters. It also exposes recent airports, destinations and searches as LiveData, and saves a
 * chosen airport.
 */
package com.dornezo.triplingo.presentation.location_picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.domain.location_picker.SearchHotelLocationsUseCase
import com.dornezo.triplingo.domain.location_picker.SearchLocationsUseCase
import com.dornezo.triplingo.domain.search.GetRecentAirportsUseCase
import com.dornezo.triplingo.domain.search.GetRecentDestinationsUseCase
import com.dornezo.triplingo.domain.search.GetRecentSearchesUseCase
import com.dornezo.triplingo.domain.search.SaveRecentAirportUseCase
import com.dornezo.triplingo.shared.livedata.Result

class LocationPickerViewModel(
        private val searchLocationsUseCase: SearchLocationsUseCase,
        private val searchHotelLocationsUseCase: SearchHotelLocationsUseCase,
        private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
        private val getRecentAirportsUseCase: GetRecentAirportsUseCase,
        private val saveRecentAirportUseCase: SaveRecentAirportUseCase,
        private val getRecentDestinationsUseCase: GetRecentDestinationsUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Returns the use case's data directly rather than through LiveData, so the caller waits for
     * it. The adapters call this from the Filter's worker thread, and they treat a null resultData
     * as a failed search.
     */
    fun searchLocations(query : String): List<SearchLocation>? {
        val result: Result<List<SearchLocation>> = searchLocationsUseCase.executeNow(query)
        return result.resultData
    }

    /**
     * Same contract as searchLocations, but for the hotel adapter's query.
     */
    fun searchHotelLocations(query: String): List<HotelSearchLocation>? {
        val result: Result<List<HotelSearchLocation>> = searchHotelLocationsUseCase.executeNow(query)
        return result.resultData
    }

    /**
     * The getter calls the use case again on every read, so each read hands back whatever LiveData
     * that new call produces.
     */
    val recentAirports: LiveData<Result<List<RecentAirport>>>
        get() = getRecentAirportsUseCase(Unit)

    fun saveAirport(airport: SearchLocation, isDestination: Boolean) {
        saveRecentAirportUseCase.execute(airport, isDestination)
    }

    /**
     * Like recentAirports, this re-invokes its use case on each read.
     */
    val recentDestinations: LiveData<Result<List<RecentAirport>>>
        get() = getRecentDestinationsUseCase(Unit)

    val recentSearches: LiveData<Result<List<RecentSearch>>>
        get() = getRecentSearchesUseCase(Unit)
}
