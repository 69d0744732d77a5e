/*
 * Holds a country record passed between JSON, the mapper and the database; any field may be null.
 */
package com.dornezo.triplingo.data.assets.model.countries

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class CountrySummary(
    val countryCode: String?,
    val countryName: String?,
    val phonePrefix: String?,
    val updatedAt: Instant?
)
