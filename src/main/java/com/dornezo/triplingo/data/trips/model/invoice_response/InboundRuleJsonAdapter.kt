/*
 * Reads and writes InboundRule objects as JSON objects with header, number and text keys through
 * Moshi. fromJson matches each key name against a fixed options table. It reads the matching
 * values with one shared nullable string adapter into locals and skips any other key. The rule is
 * built only after the object closes, so absent keys stay null. toJson always writes all three
 * keys, null values included.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InboundRuleJsonAdapter(moshi: Moshi) : JsonAdapter<InboundRule>() {
  /**
   * The indices 0, 1 and 2 here are what the when branches in fromJson switch on, so this order
   * must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "number", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "header")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InboundRule").append(')')
  }

  override fun fromJson(reader: JsonReader): InboundRule {
    var header: String? = null
    var number: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> number = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboundRule(
        header = header,
        number = number,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboundRule?) {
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
