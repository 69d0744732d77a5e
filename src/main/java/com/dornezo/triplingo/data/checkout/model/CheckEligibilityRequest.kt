/*
 * Request body with cart and user identifiers and a guest-purchase flag.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEligibilityRequest(
  val cartId: String,
  val userId: String,
  val isGuestPurchase: Boolean
)
