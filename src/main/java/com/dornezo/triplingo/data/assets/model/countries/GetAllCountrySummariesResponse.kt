/*
 * Holds the body of the country-summaries request; a missing summaries key defaults to empty.
 */
package com.dornezo.triplingo.data.assets.model.countries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllCountrySummariesResponse(
    val summaries: List<CountrySummary> = emptyList()
)
