/*
 * Holds one required hash string, serialized by a generated Moshi adapter.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithMagicLinkRequest(
  val hash: String
)
