/*
 * Response body wrapping one property, whose name and value are both required non-null strings.
 */
package com.dornezo.triplingo.data.property.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyResponse(
    val property: Property
) {
    @JsonClass(generateAdapter = true)
    data class Property(
        val name: String,
        val value: String
    )
}
