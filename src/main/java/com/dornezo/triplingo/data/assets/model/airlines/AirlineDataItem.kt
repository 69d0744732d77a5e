/*
 * Holds one airline's code, name and update instant. Moshi generates its JSON adapter.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.squareup.moshi.JsonClass

import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class AirlineDataItem(
  var code: String?,
  var name: String?,
  val updatedAt: Instant?
)
