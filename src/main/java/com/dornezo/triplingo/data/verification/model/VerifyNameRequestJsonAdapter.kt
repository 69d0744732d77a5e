/*
 * Converts VerifyNameRequest to and from a JSON object. The object has two required string keys,
 * "firstName" and "lastName", and an optional "pageSource". Two string adapters from Moshi divide
 * the work: the values from one are checked for null, and the values from the other are stored as
 * they are. fromJson accepts the keys in any order and checks that the required ones are present
 * after the object closes. toJson always writes all three keys.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class VerifyNameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyNameRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "pageSource")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * This has the same String type as stringAdapter but is typed String?, so its result goes
   * through no null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageSource")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("VerifyNameRequest").append(')') }

  public override fun fromJson(reader: JsonReader): VerifyNameRequest {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var pageSource: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "firstName", reader)
          }
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "lastName", reader)
          }
        }
        // pageSource has neither a null check nor a missing-key check, so {"pageSource": null} and
        // an absent key both leave it null.
        2 -> pageSource = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (firstName == null) {
      throw Util.missingProperty("firstName", "firstName", reader)
    }
    if (lastName == null) {
      throw Util.missingProperty("lastName", "lastName", reader)
    }
    return VerifyNameRequest(
      firstName = firstName,
      lastName = lastName,
      pageSource = pageSource
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyNameRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("pageSource")
    // The key is written even when pageSource is null. Whether the null actually appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.pageSource)
    writer.endObject()
  }
}
