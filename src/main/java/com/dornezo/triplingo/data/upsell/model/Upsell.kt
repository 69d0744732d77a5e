/*
 * Base payload for one offered extra, with every property nullable; displayPrice defaults to 0.0
 * only when a caller omits it.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Upsell(
    val displayPrice: Double? = 0.0,
    val id: String?,
    val product: String?,
    val urlGeneralConditions: String?,
    val urlProductInfo: String?,
    val displayName: String?,
    val priority: Int?,
    val iconName: String?
)
