/*
 * Serializable data class of three nullable strings; Moshi generates its JSON adapter.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MarketingMessage(
    val displayText: String?,
    val messageLocalizationCode: String?,
    val staticContentName: String?
): Serializable
