package com.dornezo.triplingo.data.assets.model.airlines

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.db.EntryAirline
import com.dornezo.triplingo.db.EntryAirline_Table
import com.dornezo.triplingo.db.SUDatabase

import re.p_2

class AirlinesLocalDataSource(private val airlineMapper: AirlineMapper) {

  fun saveAirlines(data: List<AirlineDataItem>) {
    FlowManager.d(SUDatabase::class.java)
        .g {
          // Every item is mapped before the first save runs, because map builds the whole list
          // first.
          data.map { airlineMapper.mapToEntity(it) }
              .forEach {
                it.save()
              }
        }
  }

  fun getAirlines(): List<AirlineDataItem> {
    val airlines: List<EntryAirline> = p_2.a()
        .a(EntryAirline::class.java)
        .r(EntryAirline_Table.name, true).n()
    // The mapper never returns null here, so every row is kept.
    return airlines.mapNotNull { airlineMapper.mapToAirlineDataItem(it) }
  }

}
