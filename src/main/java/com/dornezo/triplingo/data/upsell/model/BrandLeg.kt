/*
 * Value type with a generated Moshi adapter; absent brandAmenities or brandCode take empty
 * defaults.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BrandLeg(
    val brandAmenities: List<BrandAmenity> = emptyList(),
    val brandCode: String = "",
    val brandDetailsSuId: String?
) : Serializable
