/*
 * Converts ItineraryRule to and from JSON by creating the object with its no-argument constructor,
 * then assigning only the properties the payload supplied. Unknown keys are skipped, and writing
 * emits the three properties in option order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Convenience kotlin converters for JSON
 */
class ItineraryRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryRule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details", "showAdditonalRestrictionsMessage", "summary")

  /**
   * The list uses a List<FlightRule> parameterized type, so each element goes through whatever
   * FlightRule adapter the Moshi instance provides.
   */
  private val nullableListOfFlightRuleAdapter: JsonAdapter<List<FlightRule>?> = moshi.adapter<List<FlightRule>?>(Types.newParameterizedType(List::class.java, FlightRule::class.java), emptySet(), "details")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(kotlin.Boolean::class.javaPrimitiveType, emptySet(), "showAdditonalRestrictionsMessage")

  private val nullableItineraryRuleSummaryAdapter: JsonAdapter<ItineraryRuleSummary?> = moshi.adapter<ItineraryRuleSummary?>(ItineraryRuleSummary::class.java, emptySet(), "summary")

  /**
   * 35 is the length of "GeneratedJsonAdapter(ItineraryRule)".
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ItineraryRule").append(')')
  }

  override fun fromJson(reader: JsonReader): ItineraryRule {
    var details: List<FlightRule>? = null
    var showAdditonalRestrictionsMessage: Boolean? = null
    var summary: ItineraryRuleSummary? = null
    // These flags tell an absent key from an explicit null, since both leave the local at null.
    var detailsSet = false
    var summarySet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          details = nullableListOfFlightRuleAdapter.fromJson(reader)
          detailsSet = true
        }
        // A JSON null here throws. Only an absent key keeps the property at its initial false.
        1 -> showAdditonalRestrictionsMessage = booleanAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("showAdditonalRestrictionsMessage", "showAdditonalRestrictionsMessage", reader)
        2 -> {
          summary = nullableItineraryRuleSummaryAdapter.fromJson(reader)
          summarySet = true
        }
      }
    }
    reader.endObject()
    return ItineraryRule().apply {
      // Even an explicit null reads back as an empty list, because the details getter replaces
      // null.
      if (detailsSet) {
        this.details = details
      }
      this.showAdditonalRestrictionsMessage = showAdditonalRestrictionsMessage ?: this.showAdditonalRestrictionsMessage
      if (summarySet) {
        this.summary = summary
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItineraryRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("details")
    // Since details is read through its getter, this writes an empty array, never null, when no
    // rules were set.
    nullableListOfFlightRuleAdapter.toJson(writer, value_.details)

    writer.name("showAdditonalRestrictionsMessage")
    booleanAdapter.toJson(writer, value_.showAdditonalRestrictionsMessage)

    writer.name("summary")
    nullableItineraryRuleSummaryAdapter.toJson(writer, value_.summary)

    writer.endObject()
  }
}
