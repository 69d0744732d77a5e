/*
 * Stores and reads recent searches and recent airports in the SUDatabase tables through DBFlow.
 * Each read property builds a fresh query on every access and runs it on the calling thread. Saves
 * go through executeTransaction, so each one commits as a single transaction. Airports come in as
 * SearchLocation and are converted by the mapper before being stored.
 */
package com.dornezo.triplingo.data.search

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.data.search.model.RecentAirport_Table
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.data.search.model.RecentSearch_Table
import com.dornezo.triplingo.db.SUDatabase
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite

class RecentStuffDataSource(private val airportMapper: AirportMapper) {

    /**
     * The false flag sorts descending, so the newest search comes first; an empty table gives an
     * empty list.
     */
    val recentSearches: List<RecentSearch>
        get() = SQLite.select().from(RecentSearch::class.java)
                .orderBy(RecentSearch_Table.updatedAt, false).queryList()

    val recentAirports: List<RecentAirport>
        get() = SQLite.select().from(RecentAirport::class.java)
                .orderBy(RecentSearch_Table.updatedAt, false).queryList()

    /**
     * Only airports saved with destination = true are returned.
     */
    val recentDestinations: List<RecentAirport>
        get() = SQLite.select().from(RecentAirport::class.java)
                .where(RecentAirport_Table.isDestination.eq(true))
                .orderBy(RecentSearch_Table.updatedAt, false).queryList()

    /**
     * The query is sorted newest first, so querySingle returns the latest search, or null when the
     * table is empty.
     */
    val mostRecentSearch: RecentSearch?
        get() = SQLite.select().from(RecentSearch::class.java)
                .orderBy(RecentSearch_Table.updatedAt, false).querySingle() as RecentSearch?

    fun saveRecentAirport(searchLocation: SearchLocation, destination: Boolean) {
        FlowManager.getDatabase(SUDatabase::class.java).executeTransaction { databaseWrapper ->
            val entryAirport = airportMapper.mapToEntity(searchLocation)
            // The new row takes the current time as updatedAt. Because the airport is the primary
            // key, saving an airport already stored updates that row's flag and time instead of
            // adding a second row.
            RecentAirport(entryAirport, destination).save(databaseWrapper)
        }
    }

    fun saveRecentSearch(recentSearch: RecentSearch) {
        FlowManager.getDatabase(SUDatabase::class.java).executeTransaction { databaseWrapper -> recentSearch.save(databaseWrapper) }
    }

    fun clearSearchesAndAirports() {
        // Removes every row from both tables in one call, outside the transaction used for saves.
        Delete.tables(RecentSearch::class.java, RecentAirport::class.java)
    }
}
