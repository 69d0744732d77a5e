/*
 * Implements AssetsRepository as a pure delegator: each method forwards its arguments to exactly
 * one injected data source and returns that source's result unchanged. Methods ending in FromFile
 * go to AssetsLocalDataSource, which reads bundled assets and also writes them to the database.
 * Local methods and saves go to the per-type local sources, and Remote methods go to the remote
 * sources. The class keeps no state of its own, so call order matters only through what those
 * sources store.
 */
package com.dornezo.triplingo.data.assets

import com.dornezo.triplingo.data.assets.model.USState
import com.dornezo.triplingo.data.assets.model.airlines.AirlineDataItem
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource
import com.dornezo.triplingo.data.assets.model.countries.CountrySummary
import com.dornezo.triplingo.data.assets.model.translations.GetTranslationsResponse
import com.dornezo.triplingo.data.assets.model.translations.Translation
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.shared.model.AppCountry

class AssetsService(
    private val assetsDataSource: AssetsLocalDataSource,
    private val countriesLocalDataSource: CountriesLocalDataSource,
    private val countriesRemoteDataSource: CountriesRemoteDataSource,
    private val airportsLocalDataSource: AirportsLocalDataSource,
    private val airportsRemoteDataSource: AirportsRemoteDataSource,
    private val airlinesLocalDataSource: AirlinesLocalDataSource,
    private val airlinesRemoteDataSource: AirlinesRemoteDataSource,
    private val translationsLocalDataSource: TranslationsLocalDataSource,
    private val translationsRemoteDataSource: TranslationsRemoteDataSource,
    private val universitiesRemoteDataSource: UniversitiesRemoteDataSource
) : AssetsRepository {

    /**
     * Besides returning the bundled airlines, this saves each of them to SUDatabase through
     * AssetsLocalDataSource, so it writes to the database as well as reading.
     */
    override fun getAirlinesFromFile(): List<AirlineDataItem> {
        return assetsDataSource.getAirlines()
    }

    override fun getAirportsFromFile(): List<SearchLocation> {
        return assetsDataSource.getAirports()
    }

    /**
     * Looked up in the local countries source only; no remote call is made.
     */
    override fun getCodeForCountryName(countryName: String): String {
        return countriesLocalDataSource.getCodeForCountryName(countryName)
    }

    override fun getCountriesFromFile(): List<CountrySummary> {
        return assetsDataSource.getCountries()
    }

    override fun getLocalAirlines(): List<AirlineDataItem> {
        return airlinesLocalDataSource.getAirlines()
    }

    override fun getLocalAirports(): List<SearchLocation> {
        return airportsLocalDataSource.getAirports()
    }

    override fun getLocalCountries(): List<CountrySummary> {
        return countriesLocalDataSource.getCountries()
    }

    override fun getLocalTranslation(translationKey: String): String? {
        return translationsLocalDataSource.getTranslation(translationKey)
    }

    override fun getLocalTranslations(): List<Translation> {
        return translationsLocalDataSource.getTranslations()
    }

    override fun getRemoteAirlines(): List<AirlineDataItem> {
        return airlinesRemoteDataSource.getAirlines()
    }

    /**
     * Fetches the full airport list through the remote source's getAllAirports rather than a
     * search.
     */
    override fun getRemoteAirports(): List<SearchLocation> {
        return airportsRemoteDataSource.getAllAirports()
    }

    override fun getRemoteCountries(): List<CountrySummary> {
        return countriesRemoteDataSource.getCountries()
    }

    override fun getRemoteTranslations(lastUpdated: String): GetTranslationsResponse? {
        return translationsRemoteDataSource.getTranslations(lastUpdated)
    }

    /**
     * Besides returning the file rows, this saves them to the database and overwrites the
     * last-download translations date in preferences whenever the chosen file parses.
     */
    override fun getTranslationsFromFile(appCountry: AppCountry?): List<Translation> {
        return assetsDataSource.getTranslations(appCountry)
    }

    override fun getUSStates(): List<USState> {
        return assetsDataSource.getUSStates()
    }

    override fun resetTranslations() {
        translationsLocalDataSource.resetTranslationsTable()
    }

    override fun saveAirlines(airlines: List<AirlineDataItem>) {
        airlinesLocalDataSource.saveAirlines(airlines)
    }

    override fun saveAirports(airports: List<SearchLocation>) {
        airportsLocalDataSource.saveAirports(airports)
    }

    override fun saveCountries(countries: List<CountrySummary>) {
        countriesLocalDataSource.saveCountries(countries)
    }

    override fun saveTranslations(translations: List<Translation>) {
        translationsLocalDataSource.saveTranslations(translations)
    }

    /**
     * Hotel searches use the same airports remote source as searchRemoteLocations but return
     * HotelSearchLocation items.
     */
    override fun searchHotelLocations(query: String): List<HotelSearchLocation> {
        return airportsRemoteDataSource.searchHotelLocations(query)
    }

    /**
     * Searches only the local airport source, with no remote fallback.
     */
    override fun searchLocalLocations(query: String): List<SearchLocation> {
        return airportsLocalDataSource.searchLocations(query)
    }

    override fun searchRemoteLocations(query: String): List<SearchLocation> {
        return airportsRemoteDataSource.searchLocations(query)
    }

    /**
     * Universities have only a remote search; this class has no local or file source for them.
     */
    override fun searchUniversities(query: String): List<University> {
        return universitiesRemoteDataSource.getUniversities(query)
    }
}
