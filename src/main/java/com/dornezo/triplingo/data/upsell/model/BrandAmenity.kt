/*
 * One brand amenity read from JSON; only description may be null, and the class is Serializable.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BrandAmenity(
    val description: String?,
    val icon: String,
    val info: String,
    val name: String,
    val topAmenity: Boolean
) : Serializable {

}
