/*
 * Moshi-serializable record of a fulfilled flag plus contact and traveler lists, both lists
 * defaulting to empty.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Manifest(val isFulfilled: Boolean, val contacts: List<Contact> = emptyList(), val travelers: List<Traveler> = emptyList())
