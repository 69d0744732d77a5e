/*
 * Reads and writes UserProofsRequest as a JSON object {"userId": n}. The number itself is handled
 * by Moshi's Int adapter, and both directions deal with only this one key.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class UserProofsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserProofsRequest>() {
  /**
   * selectName maps "userId" to 0 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("UserProofsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UserProofsRequest {
    reader.beginObject()
    var userId: Int? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped together with their whole value, including nested objects and
      // arrays, so extra fields do not stop the read.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = intAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
        }
      }
    }
    reader.endObject()
    // userId is a non-null Int, so both a null value and a missing key are rejected: {"userId":
    // null} fails inside the loop, and {} fails here.
    if (userId == null) {
      throw Util.missingProperty("userId", "userId", reader)
    }
    return UserProofsRequest(
      userId = userId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserProofsRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
