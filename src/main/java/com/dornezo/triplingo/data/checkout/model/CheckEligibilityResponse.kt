/*
 * Holds an optional action and an optional message list; either may be null.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEligibilityResponse(
  val action: Action?,
  val messages: List<Message>?
)
