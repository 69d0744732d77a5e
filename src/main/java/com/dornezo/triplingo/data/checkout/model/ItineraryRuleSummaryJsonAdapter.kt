/*
 * Converts ItineraryRuleSummary to and from a JSON object holding one rules list. It builds the
 * object with its no-argument constructor and skips any other key.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Convenience kotlin converters for JSON
 */
class ItineraryRuleSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryRuleSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rules")

  private val nullableListOfFlightRuleAdapter: JsonAdapter<List<FlightRule>?> = moshi.adapter<List<FlightRule>?>(Types.newParameterizedType(List::class.java, FlightRule::class.java), emptySet(), "rules")

  /**
   * 42 is the length of "GeneratedJsonAdapter(ItineraryRuleSummary)".
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ItineraryRuleSummary").append(')')
  }

  override fun fromJson(reader: JsonReader): ItineraryRuleSummary {
    var rules: List<FlightRule>? = null
    // Tracks whether the key appeared, so an explicit null is assigned while an absent key leaves
    // the property untouched. Either way the getter later returns an empty list.
    var rulesSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rules = nullableListOfFlightRuleAdapter.fromJson(reader)
          rulesSet = true
        }
      }
    }
    reader.endObject()
    return ItineraryRuleSummary().apply {
      if (rulesSet) {
        this.rules = rules
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItineraryRuleSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("rules")
    // The rules getter never returns null, so a missing list is written as an empty array.
    nullableListOfFlightRuleAdapter.toJson(writer, value_.rules)

    writer.endObject()
  }
}
