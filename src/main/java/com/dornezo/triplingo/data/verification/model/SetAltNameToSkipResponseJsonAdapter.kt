/*
 * Converts SetAltNameToSkipResponse to and from a JSON object with one required boolean key,
 * "success". The boolean itself is handled by an adapter taken from the Moshi instance passed to
 * the constructor.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class SetAltNameToSkipResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetAltNameToSkipResponse>() {
  /**
   * selectName returns 0 for "success" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("SetAltNameToSkipResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SetAltNameToSkipResponse {
    reader.beginObject()
    var success: Boolean? = null
    while (reader.hasNext()) {
      // If "success" appears twice, the second value overwrites the first, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader)
          // An explicit {"success": null} fails here, because the model's field cannot hold null.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
      }
    }
    reader.endObject()
    // This is reached when the object had no "success" key at all, so {} throws instead of
    // defaulting to false.
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    return SetAltNameToSkipResponse(
      success = success
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SetAltNameToSkipResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
