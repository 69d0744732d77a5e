/*
 * Request body with three required fields, none of which has a default.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTranslationsRequest(
    val lastUpdated: String,
    val locale: String,
    val usePrefixesToRuleOutProperty: Boolean
)
