/*
 * Holds one required hash string for Moshi's generated JSON adapter.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class GetUserByHashRequest(
    val hash: String
)
