/*
 * Holds one hotel search location as sent by the server; Moshi generates its adapter, and
 * updatedAt may be absent.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class HotelSearchLocation(
    val id: Int,
    val displayName: String,
    val longName: String,
    val shortName: String,
    val type: String,
    val updatedAt: Instant?
) : Serializable
