/*
 * Current and new password, both required and non-null.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
public data class UpdatePasswordRequest(
    val currentPassword: String,
    val newPassword: String,
)
