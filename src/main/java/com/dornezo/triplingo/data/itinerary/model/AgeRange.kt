package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A range that first specify the max amount, and then the min amount.
 *
 * @property min the min amount.
 * @property max the max amount.
 */
@JsonClass(generateAdapter = true)
data class AgeRange(
    val max: Int = 0,
    val min: Int = 99
) : Serializable
