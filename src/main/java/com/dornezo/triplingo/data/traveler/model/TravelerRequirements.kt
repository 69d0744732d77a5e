package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

/**
 * What the manifest asks of one traveler: each name field (and the gender) carries a requirement
 * such as "REQUIRED" or "LOCKED"; the passport fields carry theirs in the same way.
 */
@JsonClass(generateAdapter = true)
data class TravelerRequirements(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val dateOfBirth: DateRequirements = DateRequirements(null, null, null),
    val passport: Passport? = null
)
