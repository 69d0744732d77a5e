/*
 * Saves airlines as EntryAirline rows in SUDatabase and reads them back as AirlineDataItems sorted
 * by name in ascending order. AirlineMapper does the conversion in both directions.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.db.EntryAirline
import com.dornezo.triplingo.db.EntryAirline_Table
import com.dornezo.triplingo.db.SUDatabase

import com.raizlabs.android.dbflow.sql.language.SQLite

class AirlinesLocalDataSource(private val airlineMapper: AirlineMapper) {

  fun saveAirlines(data: List<AirlineDataItem>) {
    // All rows are mapped and saved inside a single database transaction, not as separate writes.
    FlowManager.getDatabase(SUDatabase::class.java)
        .executeTransaction {
          data.map { airlineMapper.mapToEntity(it) }
              .forEach {
                it.save()
              }
        }
  }

  /**
   * The `true` argument to orderBy makes the sort ascending by the name column.
   */
  fun getAirlines(): List<AirlineDataItem> {
    val airlines: List<EntryAirline> = SQLite.select()
        .from(EntryAirline::class.java)
        .orderBy(EntryAirline_Table.name, true).queryList()
    return airlines.mapNotNull { airlineMapper.mapToAirlineDataItem(it) }
  }

}
