/*
 * Reads and writes VerifyNameResponse as a JSON object with one boolean field, success, through
 * Moshi. fromJson matches each name against options, hands the success value to a Boolean adapter
 * from the Moshi instance, and builds the response after endObject; toJson writes the same
 * one-field object.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
class VerifyNameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyNameResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VerifyNameResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): VerifyNameResponse {
    reader.beginObject()
    var success: Boolean? = null
    while (reader.hasNext()) {
      // Index 0 means success; -1 is any other name, which is skipped with its value so extra
      // fields are tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
              reader)
        }
      }
    }
    reader.endObject()
    // A missing success field throws here, just as a JSON null for it throws above.
    return VerifyNameResponse(
      success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyNameResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
