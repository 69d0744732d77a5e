/*
 * A serializable holder of flight rules whose getter turns a null list into a stored empty
 * ArrayList on first read.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ItineraryRuleSummary : Serializable {
  var rules: List<FlightRule>? = null
    get() {
      var value = field
      if (value == null) {
        value = ArrayList()
        field = value
      }
      return value
    }
}
