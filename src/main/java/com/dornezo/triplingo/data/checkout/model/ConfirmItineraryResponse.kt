/*
 * Holds one required Itinerary under the JSON key item, never null.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.itinerary.model.Itinerary

@JsonClass(generateAdapter = true)
data class ConfirmItineraryResponse(
  val item: Itinerary
)
