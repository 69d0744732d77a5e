/*
 * A serializable set of itinerary rules whose details getter replaces a null list with a stored
 * empty list, so readers never get null.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ItineraryRule : Serializable {
  var details: List<FlightRule>? = null
    get() {
      var value = field
      if (value == null) {
        value = ArrayList()
        field = value
      }
      return value
    }

  var showAdditonalRestrictionsMessage: Boolean = false

  var summary: ItineraryRuleSummary? = null
}
