/*
 * Reads and writes airport locations in the local DBFlow database, converting rows to and from
 * SearchLocation through AirportMapper.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.db.EntryAirport_Table
import com.dornezo.triplingo.db.SUDatabase
import com.raizlabs.android.dbflow.sql.language.SQLite

class AirportsLocalDataSource (
        private val airportMapper: AirportMapper
) {
    fun getAirports():List<SearchLocation> {
        // Rows come back sorted by name in ascending order.
        return SQLite.select().from(EntryAirport::class.java).orderBy(EntryAirport_Table.name, true).queryList().mapNotNull { airportMapper.mapToSearchLocation(it) }
    }

    fun saveAirports(data:List<SearchLocation>) {
        // All rows are saved inside one transaction rather than as separate writes.
        FlowManager.getDatabase(SUDatabase::class.java).executeTransaction {
            data.map { airportMapper.mapToEntity(it) }.forEach { it.save() }
        }
    }

    fun searchLocations(query: String):List<SearchLocation> {
        // The trimmed query is matched as a substring of desc, which the mapper fills from
        // displayName; a blank query matches every row with a non-null desc.
        return SQLite.select().from(EntryAirport::class.java).where(EntryAirport_Table.desc.like("%${query.trim()}%")).queryList().mapNotNull { airportMapper.mapToSearchLocation(it) }
    }
}
