/*
 * One translated message, made of a code and its text, both required.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Translation(
    val code: String,
    val text: String
)
