/*
 * Declares the data contract for airlines, airports, countries and translations: bundled-file
 * readers, local database reads, remote fetches and saves, plus location, hotel and university
 * searches.
 */
package com.dornezo.triplingo.data.assets

import com.dornezo.triplingo.data.assets.model.USState
import com.dornezo.triplingo.data.assets.model.airlines.AirlineDataItem
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.assets.model.countries.CountrySummary
import com.dornezo.triplingo.data.assets.model.translations.GetTranslationsResponse
import com.dornezo.triplingo.data.assets.model.translations.Translation
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.shared.model.AppCountry

interface AssetsRepository {
    fun getAirlinesFromFile(): List<AirlineDataItem>
    fun getAirportsFromFile(): List<SearchLocation>
    fun getCodeForCountryName(countryName: String): String
    fun getCountriesFromFile(): List<CountrySummary>
    fun getLocalAirlines(): List<AirlineDataItem>
    fun getLocalAirports(): List<SearchLocation>
    fun getLocalCountries(): List<CountrySummary>
    /**
     * The result is nullable, so callers must handle a key that yields null.
     */
    fun getLocalTranslation(translationKey: String): String?
    fun getLocalTranslations(): List<Translation>
    fun getRemoteAirlines(): List<AirlineDataItem>
    fun getRemoteAirports(): List<SearchLocation>
    fun getRemoteCountries(): List<CountrySummary>
    /**
     * Unlike the other remote getters, this takes a lastUpdated string and returns the nullable
     * response object rather than a list.
     */
    fun getRemoteTranslations(lastUpdated: String): GetTranslationsResponse?
    fun getTranslationsFromFile(appCountry: AppCountry?): List<Translation>
    fun getUSStates(): List<USState>
    fun resetTranslations()
    fun saveAirlines(airlines: List<AirlineDataItem>)
    fun saveAirports(airports: List<SearchLocation>)
    fun saveCountries(countries: List<CountrySummary>)
    fun saveTranslations(translations: List<Translation>)
    fun searchHotelLocations(query: String): List<HotelSearchLocation>
    fun searchLocalLocations(query: String): List<SearchLocation>
    fun searchRemoteLocations(query: String): List<SearchLocation>
    fun searchUniversities(query: String): List<University>
}
