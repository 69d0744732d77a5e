/*
 * Response holding a hash string and the airline items; the items default to an empty list when
 * the key is absent.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAirlinesResponse(
  val responseHash: String,
  val airlineDataItems: List<AirlineDataItem> = emptyList()
)
