package com.dornezo.triplingo.data.assets.model.airlines

import com.dornezo.triplingo.db.EntryAirline

import pl.a_2
import pl.e_2

class AirlineMapper(private val clock: a_2) {

  /**
   * A missing updatedAt takes its value from clock, so the stored field is always set.
   */
  fun mapToEntity(airlineDataItem: AirlineDataItem): EntryAirline = EntryAirline().apply {
    code = airlineDataItem.code
    name = airlineDataItem.name
    updatedAt = (airlineDataItem.updatedAt ?: clock.b()).h0()
  }

  fun mapToAirlineDataItem(entity: EntryAirline): AirlineDataItem = AirlineDataItem(
    code = entity.code,
    name = entity.name,
    updatedAt = e_2.S(entity.updatedAt.takeIf { it != 0L } ?: clock.b().h0())
  )

}
