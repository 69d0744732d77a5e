/*
 * Converts between the database row and CountrySummary, using the injected clock to fill in
 * missing timestamps.
 */
package com.dornezo.triplingo.data.assets.model.countries

import com.dornezo.triplingo.db.EntryCountry
import org.threeten.bp.Clock
import org.threeten.bp.Instant

class CountryMapper(
    private val clock: Clock
) {

    /**
     * A stored updatedAt of 0 counts as unset and is replaced by the clock's current instant.
     */
    fun mapToCountrySummary(entity: EntryCountry): CountrySummary =
        CountrySummary(
                countryCode = entity.countryCode,
            countryName = entity.countryName,
            phonePrefix = entity.prefix,
            updatedAt = Instant.ofEpochMilli(
                    entity.updatedAt.takeIf { it != 0L } ?: clock.instant().toEpochMilli()
                    )
            )

    fun mapToEntity(countrySummary: CountrySummary): EntryCountry =
        EntryCountry().apply {
            this.countryCode = countrySummary.countryCode
            this.countryName = countrySummary.countryName
            this.prefix = countrySummary.phonePrefix.orEmpty().replace("\u00A0".toRegex(), "")
            this.updatedAt = (countrySummary.updatedAt ?: clock.instant()).toEpochMilli()
        }
}
