/*
 * Six-string Moshi-serialized value; offerType and placementCode are required, the other four
 * default to null.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogPlacementViewRequest(
    val contentName: String? = null,
    val contentType: String? = null,
    val offerType: String,
    val placementCode: String,
    val productId: String? = null,
    val validationKey: String? = null,
)
