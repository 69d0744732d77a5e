/*
 * Carries a baggage flag and two required strings, searchKey and uuid.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmItineraryRequest(
  val forBaggage: Boolean,
  val searchKey: String,
  val uuid: String
)
