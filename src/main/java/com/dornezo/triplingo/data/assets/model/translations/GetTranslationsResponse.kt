/*
 * Response body in which messages becomes an empty list when the key is absent.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTranslationsResponse(
    val lastUpdatedMax: Long,
    val messages: List<Translation> = emptyList()
)
