/*
 * Holds two required integer counts with no defaults, read and written as JSON.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadCount(
    val minimumContacts: Int,
    val numberOfTravelers: Int
)
