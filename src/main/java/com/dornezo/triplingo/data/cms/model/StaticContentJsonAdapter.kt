/*
 * Converts StaticContent to and from JSON through Moshi, sharing one nullable String adapter
 * between body and name. Reading consumes one object, keeps the last value seen for each known key
 * and skips the others. Writing emits body, then name.
 */
package com.dornezo.triplingo.data.cms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StaticContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContent>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StaticContent").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("body", "name")

  /**
   * One adapter instance serves both fields, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "body")

  public override fun fromJson(reader: JsonReader): StaticContent {
    var body: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays under unknown keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required here, so an empty object {} yields StaticContent(null, null).
    return StaticContent(
        body = body,
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StaticContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
