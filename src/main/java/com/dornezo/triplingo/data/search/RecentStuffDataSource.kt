package com.dornezo.triplingo.data.search

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.data.search.model.RecentAirport_Table
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.data.search.model.RecentSearch_Table
import com.dornezo.triplingo.db.SUDatabase
import re.f_2
import re.p_2

/**
 * Each list property below is a custom getter, so every read runs a new database query. Nothing is
 * cached between reads.
 */
class RecentStuffDataSource(private val airportMapper: AirportMapper) {

    val recentSearches: List<RecentSearch>
        get() = p_2.a().a(RecentSearch::class.java)
                .r(RecentSearch_Table.updatedAt, false).n()

    val recentAirports: List<RecentAirport>
        get() = p_2.a().a(RecentAirport::class.java)
                .r(RecentSearch_Table.updatedAt, false).n()

    val recentDestinations: List<RecentAirport>
        get() = p_2.a().a(RecentAirport::class.java)
                .t(RecentAirport_Table.isDestination.f(true))
                .t(RecentSearch_Table.updatedAt, false).n()

    /**
     * This is null when no recent search is stored.
     */
    val mostRecentSearch: RecentSearch?
        get() = p_2.a().a(RecentSearch::class.java)
                .r(RecentSearch_Table.updatedAt, false).o() as RecentSearch?

    fun saveRecentAirport(searchLocation: SearchLocation, destination: Boolean) {
        // The mapping and the save both run inside this callback, using the wrapper it passes for
        // SUDatabase.
        FlowManager.d(SUDatabase::class.java).g { databaseWrapper ->
            val entryAirport = airportMapper.mapToEntity(searchLocation)
            // A new RecentAirport takes updatedAt from the current time, so each save stamps the
            // moment it was made.
            RecentAirport(entryAirport, destination).save(databaseWrapper)
        }
    }

    fun saveRecentSearch(recentSearch: RecentSearch) {
        FlowManager.d(SUDatabase::class.java).g { databaseWrapper -> recentSearch.save(databaseWrapper) }
    }

    fun clearSearchesAndAirports() {
        // Both model classes are passed in one call, so searches and airports are cleared
        // together.
        f_2.e(RecentSearch::class.java, RecentAirport::class.java)
    }
}
