/*
 * Moshi-serialized value: required page string, four nullable strings and one nullable Int, none
 * defaulted.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordPageClickRequest
    (
    val page: String,
    val context: String?,
    val parameter1: String?,
    val parameter2: String?,
    val parameter3: String?,
    val parameter4: Int?,
)
