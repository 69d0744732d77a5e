/*
 * Request body naming the property to fetch, serialized as a single JSON field.
 */
package com.dornezo.triplingo.data.property.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPropertyRequest(
    val propertyName: String
)
