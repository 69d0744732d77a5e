/*
 * Maps UpdatePasswordRequest to and from a JSON object with the string fields currentPassword and
 * newPassword through Moshi. Parsing accepts both values in any order, skips unknown keys and
 * builds the request after endObject. A null value throws at once, while a missing key throws only
 * once the object is complete. Writing emits both fields in a fixed order.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePasswordRequest>() {
  /**
   * selectName returns 0 for currentPassword and 1 for newPassword, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPassword", "newPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentPassword")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdatePasswordRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
    var currentPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currentPassword", "currentPassword", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "newPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"currentPassword":"x"} the loop ends with newPassword still null, so missingProperty
    // throws here.
    return UpdatePasswordRequest(
        currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
            "currentPassword", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequest?) {
    // A null request is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPassword")
    stringAdapter.toJson(writer, value_.currentPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
