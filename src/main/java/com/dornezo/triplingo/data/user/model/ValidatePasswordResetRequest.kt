/*
 * Holds the single required hash string for validating a password reset.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePasswordResetRequest(
  val hash: String
)
