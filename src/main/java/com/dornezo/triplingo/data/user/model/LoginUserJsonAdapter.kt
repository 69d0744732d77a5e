/*
 * Converts LoginUser values to and from JSON objects with the keys email and password through
 * Moshi. fromJson reads the keys in any order into nullable locals, skips other keys, and builds
 * the LoginUser only after the object closes. toJson writes both keys in a fixed order.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginUser>() {
  /**
   * Key order sets the indexes selectName returns: 0 for email, 1 for password, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginUser").append(')') }

  public override fun fromJson(reader: JsonReader): LoginUser {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, and if a key repeats, its last value wins.
    return LoginUser(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: LoginUser?) {
    // Nullable input is handled only by wrapping this adapter with nullSafe().
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, `value_`.email)
    writer.name("password")
    stringAdapter.toJson(writer, `value_`.password)
    writer.endObject()
  }
}
