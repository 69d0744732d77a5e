/*
 * Holds an optional user email, which may be null after decoding.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class GetUserByHashResponse(
    val userEmail: String?
)
