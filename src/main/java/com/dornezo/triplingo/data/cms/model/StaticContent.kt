/*
 * Two optional strings, either of which may be null or missing in JSON.
 */
package com.dornezo.triplingo.data.cms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticContent(
    val body: String?,
    val name: String?
)
