package com.dornezo.triplingo.data.assets.model.countries

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.db.EntryCountry
import com.dornezo.triplingo.db.EntryCountry_Table
import com.dornezo.triplingo.db.SUDatabase
import re.p_2

class CountriesLocalDataSource(
    private val countryMapper: CountryMapper
) {

    fun getCountries(): List<CountrySummary> =
        p_2.a()
            .a(EntryCountry::class.java)
            .r(
                EntryCountry_Table.countryName, true
                )
            .n()
            .mapNotNull { entry -> countryMapper.mapToCountrySummary(entry) }

    /**
     * Returns an empty string both when no row matches and when the query throws, so callers
     * cannot tell the two apart.
     */
    fun getCodeForCountryName(countryName: String): String {
        val country = try {
            p_2.a()
                .a(EntryCountry::class.java)
                .t(
                    EntryCountry_Table.countryName.a(
                            countryName
                            )
                    )
                .o() ?: return ""
        } catch (e: Exception) {
            return ""
        }
        return country.countryCode!!
    }

    fun saveCountries(data: List<CountrySummary>) {
        // Every summary is mapped and saved row by row inside the block passed to the database.
        FlowManager.getDatabase(SUDatabase::class.java).g {
            data.map(countryMapper::mapToEntity).forEach(EntryCountry::save)
        }
    }
}
