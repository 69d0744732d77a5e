package com.dornezo.triplingo.data.assets.model.countries

import com.dornezo.triplingo.db.EntryCountry
import pl.a_2
import pl.e_2

class CountryMapper(
    private val clock: a_2
) {

    fun mapToCountrySummary(entity: EntryCountry): CountrySummary =
        CountrySummary(
                countryCode = entity.countryCode,
            countryName = entity.countryName,
            phonePrefix = entity.prefix,
            updatedAt = e_2.S(
                    entity.updatedAt.takeIf { it != 0L } ?: clock.b().h0()
                    )
            )

    fun mapToEntity(countrySummary: CountrySummary): EntryCountry =
        EntryCountry().apply {
            this.countryCode = countrySummary.countryCode
            this.countryName = countrySummary.countryName
            // Non-breaking spaces are removed from the prefix, and a null prefix is stored as an
            // empty string.
            this.prefix = countrySummary.phonePrefix.orEmpty().replace("\u00A0".toRegex(), "")
            // A missing updatedAt falls back to the value taken from clock.
            this.updatedAt = (countrySummary.updatedAt ?: clock.b()).h0()
        }
}
