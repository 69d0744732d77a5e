/*
 * Pairs a required responseHash string with StaticContent that may be absent.
 */
package com.dornezo.triplingo.data.cms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStaticContentResponse(
    val responseHash: String,
    val staticContent: StaticContent?
)
