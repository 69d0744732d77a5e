/*
 * Converts SSORequest to and from a JSON object whose only field, "pageSource", must be a non-null
 * string. Unknown names are skipped while reading; writing throws on a null SSORequest and
 * otherwise emits exactly that one field.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SSORequestJsonAdapter(moshi: Moshi) : JsonAdapter<SSORequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageSource")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pageSource")

  override fun fromJson(reader: JsonReader): SSORequest {
    var pageSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "pageSource" and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          pageSource = stringAdapter.fromJson(reader)
                ?: throw unexpectedNull("pageSource", "pageSource", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails with a missing-property error when the object lacked "pageSource"; an explicit null
    // was already rejected inside the loop.
    return SSORequest(
        pageSource = pageSource ?: throw missingProperty("pageSource", "pageSource", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SSORequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageSource")
    stringAdapter.toJson(writer, value_.pageSource)
    writer.endObject()
  }

  /**
   * Capacity 32 equals the result's length: 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SSORequest").append(')')
  }
}
