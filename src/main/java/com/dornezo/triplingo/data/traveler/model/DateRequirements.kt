/*
 * Holds a minimum date, a maximum date and a requirement type, all nullable strings with no
 * defaults.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateRequirements(
    val minDate: String?,
    val maxDate: String?,
    val requirementType: String?
)
