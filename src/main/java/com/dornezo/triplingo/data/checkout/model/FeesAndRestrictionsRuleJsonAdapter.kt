/*
 * Reads and writes a FeesAndRestrictionsRule as a JSON object of header, number and text through
 * one shared nullable String adapter. A missing key and an explicit null both leave the property
 * null, and unknown keys are skipped. Writing visits the three properties in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeesAndRestrictionsRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeesAndRestrictionsRule>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is header, 1 is number, 2 is
   * text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "number", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "header")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeesAndRestrictionsRule").append(')')
  }

  override fun fromJson(reader: JsonReader): FeesAndRestrictionsRule {
    var header: String? = null
    var number: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          number = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is skipped too, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three arguments are always passed, so an empty object {} yields a rule with three nulls.
    return FeesAndRestrictionsRule(
        header = header,
        number = number,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeesAndRestrictionsRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
