/*
 * Loads bundled JSON asset files and parses them with the injected Moshi instance. For airlines,
 * airports, countries and translations, it also saves the parsed rows to SUDatabase in one
 * transaction before returning the same list. Each getter reads its asset through
 * loadJSONFromAsset, maps every parsed item to an entity with its mapper and calls save on it; US
 * states are only parsed and never stored. Translations also choose their file from the app
 * country and locale, and record the file's lastUpdatedMax in preferences, so these getters have
 * database and preference side effects beyond the returned data.
 */
package com.dornezo.triplingo.data.assets

import android.content.Context
import timber.log.Timber
import com.raizlabs.android.dbflow.config.FlowManager
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.data.assets.model.USState
import com.dornezo.triplingo.data.assets.model.airlines.AirlineDataItem
import com.dornezo.triplingo.data.assets.model.airlines.AirlineMapper
import com.dornezo.triplingo.data.assets.model.airlines.GetAirlinesResponse
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.assets.model.airports.SearchLocationsResponse
import com.dornezo.triplingo.data.assets.model.countries.CountryMapper
import com.dornezo.triplingo.data.assets.model.countries.CountrySummary
import com.dornezo.triplingo.data.assets.model.countries.GetAllCountrySummariesResponse
import com.dornezo.triplingo.data.assets.model.translations.GetTranslationsResponse
import com.dornezo.triplingo.data.assets.model.translations.Translation
import com.dornezo.triplingo.data.assets.model.translations.TranslationMapper
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.db.SUDatabase
import com.dornezo.triplingo.shared.model.AppCountry
import ui.CurrencyUtils
import java.io.IOException

/**
 * Compared with the result of CurrencyUtils.getLocaleForCountry to choose the Chinese variant of
 * the US, UK or AU translation file.
 */
private const val LOCALE_ZH = "zh_CN"

class AssetsLocalDataSource(
    private val context: Context,
    private val countryMapper: CountryMapper,
    private val airportMapper: AirportMapper,
    private val airlineMapper: AirlineMapper,
    private val translationMapper: TranslationMapper,
    private val preferencesRepository: PreferencesRepository,
    private val moshi: Moshi
) {

    /**
     * Reads the asset into a buffer sized by the stream's available count and decodes it as UTF-8;
     * an IOException from opening or reading is printed and turns into null, which every caller
     * here replaces with an empty string.
     */
    private fun loadJSONFromAsset(filename: String): String? {
        return try {
            val inputStream = context.assets.open(filename)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null parse result gives an empty list and an empty transaction, so nothing is saved;
     * otherwise every airline is saved before the parsed list is returned unchanged.
     */
    fun getAirlines(): List<AirlineDataItem> {
        val jsonString = loadJSONFromAsset("airlines.json") ?: ""
        val airlinesResponse = moshi.adapter(GetAirlinesResponse::class.java)
            .fromJson(jsonString)

        FlowManager.getDatabase(SUDatabase::class.java)
            .executeTransaction {
                airlinesResponse?.airlineDataItems.orEmpty()
                    .map { airlineMapper.mapToEntity(it) }
                    .forEach { it.save() }
            }
        return airlinesResponse?.airlineDataItems.orEmpty()
    }

    fun getAirports(): List<SearchLocation> {
        val jsonString = loadJSONFromAsset("airports.json") ?: ""
        val airportsResponse = moshi.adapter(SearchLocationsResponse::class.java)
            .fromJson(jsonString)

        FlowManager.getDatabase(SUDatabase::class.java)
            .executeTransaction {
                airportsResponse?.searchLocations.orEmpty()
                    .map { airportMapper.mapToEntity(it) }
                    .forEach { it.save() }
            }
        return airportsResponse?.searchLocations.orEmpty()
    }

    fun getCountries(): List<CountrySummary> {
        val jsonString = loadJSONFromAsset("countries.json") ?: ""
        val countriesResponse = moshi.adapter(GetAllCountrySummariesResponse::class.java)
            .fromJson(jsonString)

        FlowManager.getDatabase(SUDatabase::class.java)
            .executeTransaction {
                countriesResponse?.summaries.orEmpty()
                    .map { countryMapper.mapToEntity(it) }
                    .forEach { it.save() }
            }
        return countriesResponse?.summaries.orEmpty()
    }

    /**
     * For example, UK with a zh_CN locale reads translations_uk_cn.json, and UK with any other
     * locale reads translations_en_gb.json; a null country is treated as US, and every country
     * other than US, UK and AU reads translations_en_us.json whatever the locale.
     */
    fun getTranslations(appCountry: AppCountry?): List<Translation> {
        val locale = CurrencyUtils.getLocaleForCountry(appCountry)
        // Countries without a dedicated file fall back to the US English translations
        val fileName = when (appCountry) {
            null, AppCountry.US -> if (locale == LOCALE_ZH) "translations_us_cn.json" else "translations_en_us.json"
            AppCountry.UK -> if (locale == LOCALE_ZH) "translations_uk_cn.json" else "translations_en_gb.json"
            AppCountry.AU -> if (locale == LOCALE_ZH) "translations_au_cn.json" else "translations_en_au.json"
            else -> "translations_en_us.json"
        }

        val jsonString = loadJSONFromAsset(fileName) ?: ""
        val response = moshi.adapter(GetTranslationsResponse::class.java).fromJson(jsonString)
        if (response != null) {
            // The date is stored before the rows are saved, and only when parsing produced a
            // response, so a missing or unparsable file leaves the stored date as it was.
            preferencesRepository.lastDownloadTranslationsDateInMillis = response.lastUpdatedMax.toString()
            FlowManager.getDatabase(SUDatabase::class.java).executeTransaction {
                response.messages.map { translationMapper.mapToEntity(it) }
                    .forEach { it.save() }
            }
        }
        return response?.messages.orEmpty()
    }

    fun getUSStates(): List<USState> {
        val jsonString = loadJSONFromAsset("us_states.json") ?: ""
        Timber.d("getUSStates: %s", jsonString)
        // The asset holds a top-level JSON array, so it is parsed as Array<USState> rather than
        // through a response wrapper and then turned into a list; a null parse gives an empty
        // list.
        return moshi.adapter(Array<USState>::class.java).fromJson(jsonString)?.toList().orEmpty()
    }
}
