package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Data class representing penalties.
 * @property header The header/title for the penalties section
 * @property text The detailed description of penalties
 */
@JsonClass(generateAdapter = true)
data class SuPenalties(
    val header: String?,
    val text: String?
) : Serializable
