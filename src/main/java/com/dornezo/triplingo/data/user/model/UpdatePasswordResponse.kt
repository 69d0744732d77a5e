/*
 * Form errors from a password update; the list may be null.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.rest.FormError

@JsonClass(generateAdapter=true)
public data class UpdatePasswordResponse(
  val formErrors: List<FormError>?,
)
