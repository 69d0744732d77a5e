/*
 * Reads and writes country rows in the local database through DBFlow, using the injected
 * CountryMapper to convert between stored EntryCountry rows and CountrySummary. Queries run
 * immediately on the calling thread. Saving wraps every row in one transaction.
 */
package com.dornezo.triplingo.data.assets.model.countries

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.db.EntryCountry
import com.dornezo.triplingo.db.EntryCountry_Table
import com.dornezo.triplingo.db.SUDatabase
import com.raizlabs.android.dbflow.sql.language.SQLite

class CountriesLocalDataSource(
    private val countryMapper: CountryMapper
) {

    /**
     * Returns all stored countries, sorted by countryName in ascending order.
     */
    fun getCountries(): List<CountrySummary> =
        SQLite.select()
            .from(EntryCountry::class.java)
            .orderBy(
                EntryCountry_Table.countryName, true
                )
            .queryList()
            .mapNotNull { entry -> countryMapper.mapToCountrySummary(entry) }

    /**
     * Matches the name exactly. Returns an empty string when no row matches, when the query
     * throws, or when the matching row has no code.
     */
    fun getCodeForCountryName(countryName: String): String {
        val country = try {
            SQLite.select()
                .from(EntryCountry::class.java)
                .where(
                    EntryCountry_Table.countryName.eq(
                            countryName
                            )
                    )
                .querySingle() ?: return ""
        } catch (e: Exception) {
            return ""
        }
        return country.countryCode ?: ""
    }

    fun saveCountries(data: List<CountrySummary>) {
        // If any save throws inside the transaction, the exception leaves this method.
        FlowManager.getDatabase(SUDatabase::class.java).executeTransaction {
            data.map(countryMapper::mapToEntity).forEach(EntryCountry::save)
        }
    }
}
