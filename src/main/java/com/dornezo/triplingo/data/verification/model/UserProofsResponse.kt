/*
 * Three required integer counts: approved, pending and rejected.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProofsResponse(
    val approved: Int,
    val pending: Int,
    val rejected: Int,
)
