/*
 * Reads and writes Action as a JSON object with Moshi, matching the names type and state through a
 * prepared options table. fromJson collects both values while scanning the object, then builds
 * Action, requiring type to be present and non-null. toJson writes both names.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Action>() {
  /**
   * Option order matters: index 0 is type and index 1 is state, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  /**
   * Capacity 28 equals the length of GeneratedJsonAdapter(Action).
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Action").append(')')
  }

  public override fun fromJson(reader: JsonReader): Action {
    var type: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for type fails here, while an absent type fails later, when Action
        // is built.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> state = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Action(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        state = state
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Action?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
