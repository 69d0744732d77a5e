/*
 * Bundles contacts, head count and traveler requirements; all three are non-null and have no
 * defaults.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Requirements(
    val contacts: List<Contact>,
    val headCount: HeadCount,
    val travelers: List<TravelerRequirements>
)
