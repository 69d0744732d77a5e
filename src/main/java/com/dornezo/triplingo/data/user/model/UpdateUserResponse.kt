/*
 * Carries token, updateValid and userId; @JsonClass ties it to a Moshi adapter.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserResponse (
    val token: String,
    val updateValid: Boolean,
    val userId: Int
)
