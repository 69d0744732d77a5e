/*
 * Converts between AirlineDataItem and the EntryAirline row, storing updatedAt as epoch
 * milliseconds and using the injected clock's current time when no timestamp exists.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.dornezo.triplingo.db.EntryAirline

import org.threeten.bp.Clock
import org.threeten.bp.Instant

class AirlineMapper(private val clock: Clock) {

  fun mapToEntity(airlineDataItem: AirlineDataItem): EntryAirline = EntryAirline().apply {
    code = airlineDataItem.code
    name = airlineDataItem.name
    updatedAt = (airlineDataItem.updatedAt ?: clock.instant()).toEpochMilli()
  }

  /**
   * A stored updatedAt of 0 counts as unset, so it reads back as now rather than the epoch.
   */
  fun mapToAirlineDataItem(entity: EntryAirline): AirlineDataItem = AirlineDataItem(
    code = entity.code,
    name = entity.name,
    updatedAt = Instant.ofEpochMilli(entity.updatedAt.takeIf { it != 0L } ?: clock.instant().toEpochMilli())
  )

}
