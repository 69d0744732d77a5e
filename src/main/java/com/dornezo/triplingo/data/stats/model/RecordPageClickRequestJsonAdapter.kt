/*
 * Reads and writes RecordPageClickRequest as a JSON object through Moshi. fromJson reads fields by
 * name into nullable locals and skips unknown names. After the object ends, it calls the
 * constructor directly, since no parameter has a default. Only page is required, and toJson writes
 * all six fields in a fixed order.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordPageClickRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordPageClickRequest>() {
  /**
   * Index order here must match the when branches in fromJson; selectName returns -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "context", "parameter1",
      "parameter2", "parameter3", "parameter4")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "page")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "context")

  /**
   * Uses the boxed Integer type so that a JSON null maps to a null parameter4 instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parameter4")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecordPageClickRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RecordPageClickRequest {
    var page: String? = null
    var context: String? = null
    var parameter1: String? = null
    var parameter2: String? = null
    var parameter3: String? = null
    var parameter4: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for page throws at once; if page repeats, the last value wins, as for every
        // field.
        0 -> page = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> context = nullableStringAdapter.fromJson(reader)
        2 -> parameter1 = nullableStringAdapter.fromJson(reader)
        3 -> parameter2 = nullableStringAdapter.fromJson(reader)
        4 -> parameter3 = nullableStringAdapter.fromJson(reader)
        5 -> parameter4 = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object reaches here with page still null and throws missingProperty.
    return RecordPageClickRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        context = context,
        parameter1 = parameter1,
        parameter2 = parameter2,
        parameter3 = parameter3,
        parameter4 = parameter4
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecordPageClickRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields are still handed to the nullable adapters; whether they appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("page")
    stringAdapter.toJson(writer, value_.page)
    writer.name("context")
    nullableStringAdapter.toJson(writer, value_.context)
    writer.name("parameter1")
    nullableStringAdapter.toJson(writer, value_.parameter1)
    writer.name("parameter2")
    nullableStringAdapter.toJson(writer, value_.parameter2)
    writer.name("parameter3")
    nullableStringAdapter.toJson(writer, value_.parameter3)
    writer.name("parameter4")
    nullableIntAdapter.toJson(writer, value_.parameter4)
    writer.endObject()
  }
}
