/*
 * Request body naming a viewed page, with an optional source that defaults to null.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordPageViewRequest(
    val pageName: String,
    val pageSource: String? = null,
)
