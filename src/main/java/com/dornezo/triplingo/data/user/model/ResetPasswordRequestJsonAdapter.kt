/*
 * Converts ResetPasswordRequest to and from a JSON object with three string fields, emailAddress,
 * hash and password, using Moshi. One shared String adapter reads and writes every field. fromJson
 * collects values into local nullables while it scans names and builds the request only after the
 * object is closed, so field order in the JSON does not matter. A null or absent field raises a
 * JsonDataException instead of producing a partial request.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {
  /**
   * selectName returns a name's index in this list, so the when branches 0, 1 and 2 depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "hash",
      "password")

  /**
   * A single adapter serves all three fields because each one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailAddress")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordRequest {
    var emailAddress: String? = null
    var hash: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "emailAddress",
            "emailAddress", reader)
        1 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value. A key never seen is still null here and throws, e.g.
    // {"emailAddress":"a","hash":"b"} fails on password.
    return ResetPasswordRequest(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader),
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three fields are written in the fixed order emailAddress, hash, password.
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
