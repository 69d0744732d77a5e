/*
 * Reads and writes SkipSSORequest as a JSON object holding one required pageSource string. Unknown
 * keys are skipped on read. With no optional field, the primary constructor is always used.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkipSSORequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkipSSORequest>() {
  /**
   * selectName returns 0 for pageSource and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageSource")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pageSource")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SkipSSORequest").append(')') }

  override fun fromJson(reader: JsonReader): SkipSSORequest {
    var pageSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null pageSource throws unexpectedNull here; a missing key throws missingProperty at
        // construction instead.
        0 -> pageSource = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pageSource", "pageSource", reader)
      }
    }
    reader.endObject()
    return SkipSSORequest(
      pageSource = pageSource ?: throw Util.missingProperty("pageSource", "pageSource", reader)
    )
  }

  /**
   * Null values are rejected rather than written; wrapping this adapter with nullSafe() lets it
   * accept them.
   */
  override fun toJson(writer: JsonWriter, value_: SkipSSORequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageSource")
    stringAdapter.toJson(writer, value_.pageSource)
    writer.endObject()
  }
}
