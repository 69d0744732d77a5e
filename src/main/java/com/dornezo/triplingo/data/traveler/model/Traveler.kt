/*
 * Holds one traveler's name, birth date, gender and passport details, plus a confirmed flag
 * defaulting to false.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Traveler(
  var dateOfBirth: String?,
  var firstName: String?,
  var gender: String?,
  var lastName: String?,
  var middleName: String?,
  var passport: Passport?,
  var confirmed: Boolean = false
)
