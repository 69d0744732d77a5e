/*
 * Holds three required, non-null strings for a password reset request.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    val emailAddress: String,
    val hash: String,
    val password: String
)
