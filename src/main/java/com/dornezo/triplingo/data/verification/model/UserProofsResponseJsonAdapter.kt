/*
 * Maps UserProofsResponse to a JSON object with three required integer counts: "approved",
 * "pending" and "rejected". fromJson stores each count in a nullable local as its key appears, in
 * any order. Only after endObject does it check that all three were present. toJson always writes
 * the three keys in that fixed order. One Int adapter from Moshi serves all three fields.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class UserProofsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProofsResponse>() {
  /**
   * The positions here must match the when branches below: 0 is approved, 1 is pending and 2 is
   * rejected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approved", "pending", "rejected")

  /**
   * "approved" is passed only as the field name for this lookup. The same adapter instance also
   * reads and writes pending and rejected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "approved")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("UserProofsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): UserProofsResponse {
    reader.beginObject()
    var approved: Int? = null
    var pending: Int? = null
    var rejected: Int? = null
    while (reader.hasNext()) {
      // If a key appears more than once, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          approved = intAdapter.fromJson(reader)
          if (approved == null) {
            throw Util.unexpectedNull("approved", "approved", reader)
          }
        }
        1 -> {
          pending = intAdapter.fromJson(reader)
          if (pending == null) {
            throw Util.unexpectedNull("pending", "pending", reader)
          }
        }
        2 -> {
          rejected = intAdapter.fromJson(reader)
          if (rejected == null) {
            throw Util.unexpectedNull("rejected", "rejected", reader)
          }
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so for {"pending": 1} the error names "approved", the
    // first missing key.
    if (approved == null) {
      throw Util.missingProperty("approved", "approved", reader)
    }
    if (pending == null) {
      throw Util.missingProperty("pending", "pending", reader)
    }
    if (rejected == null) {
      throw Util.missingProperty("rejected", "rejected", reader)
    }
    return UserProofsResponse(
      approved = approved,
      pending = pending,
      rejected = rejected
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserProofsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("approved")
    intAdapter.toJson(writer, value_.approved)
    writer.name("pending")
    intAdapter.toJson(writer, value_.pending)
    writer.name("rejected")
    intAdapter.toJson(writer, value_.rejected)
    writer.endObject()
  }
}
