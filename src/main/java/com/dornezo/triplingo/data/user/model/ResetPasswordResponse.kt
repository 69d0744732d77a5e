/*
 * Reset result flag: an omitted key yields true, while an explicit null stays null.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
public data class ResetPasswordResponse(
  val successResetPassword: Boolean? = true,
)
