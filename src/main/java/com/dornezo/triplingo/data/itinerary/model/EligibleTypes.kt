/*
 * Holds five Boolean flags that default to true when a value is not supplied, plus a nullable
 * agentOnly flag and nullable AgeRange and AlternativeItinerary values paired by name with those
 * flags.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EligibleTypes(
    val adult: Boolean = true,
    val adultAlternativeItinerary: AlternativeItinerary?,
    val agentOnly: Boolean?,
    val faculty: Boolean = true,
    val facultyAgeRange: AgeRange?,
    val facultyAlternativeItinerary: AlternativeItinerary?,
    val guest: Boolean = true,
    val student: Boolean = true,
    val studentAgeRange: AgeRange?,
    val studentAlternativeItinerary: AlternativeItinerary?,
    val youth: Boolean = true,
    val youthAgeRange: AgeRange?,
    val youthAlternativeItinerary: AlternativeItinerary?
) : Serializable
