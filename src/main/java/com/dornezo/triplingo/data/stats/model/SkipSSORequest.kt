/*
 * Request body for skipping SSO, holding one required page source.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkipSSORequest(
    val pageSource: String,
)
