/*
 * Converts between the network SearchLocation model and the EntryAirport database row, using the
 * injected Clock to supply a timestamp whenever one is missing on either side.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.dornezo.triplingo.db.EntryAirport
import org.threeten.bp.Clock
import org.threeten.bp.Instant

class AirportMapper (
        private val clock: Clock
) {
    fun mapToEntity(searchLocation: SearchLocation): EntryAirport {
        return EntryAirport().also {
            // The same code fills both cityCode and code, and displayName fills both desc and
            // name.
            it.cityCode = searchLocation.code
            it.cityName = searchLocation.cityName
            it.country = searchLocation.countryName
            it.code = searchLocation.code
            it.desc = searchLocation.displayName
            it.name = searchLocation.displayName
            it.isAirport = searchLocation.isAirport
            // A null updatedAt is stored as the current clock time in epoch milliseconds.
            it.updatedAt = (searchLocation.updatedAt ?: clock.instant()).toEpochMilli()
        }
    }

    fun mapToSearchLocation(entity: EntryAirport):SearchLocation {
        // A null cityName on the row becomes an empty string.
        return SearchLocation(
                displayName = entity.name,
                code = entity.code,
                isAirport = entity.isAirport,
                cityName = entity.cityName ?: "",
                countryName = entity.country,
                updatedAt = Instant.ofEpochMilli(when(entity.updatedAt) {0L -> clock.instant().toEpochMilli(); else -> entity.updatedAt})
        )
    }
}
