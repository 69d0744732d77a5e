/*
 * Reads and writes LoginWithMagicLinkRequest as a JSON object with the single key hash, through
 * Moshi's String adapter. fromJson collects the value, ignores any other keys, and fails if hash
 * is missing or JSON null. toJson writes the one key.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginWithMagicLinkRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginWithMagicLinkRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LoginWithMagicLinkRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoginWithMagicLinkRequest {
    var hash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, so {"hash": null} never reaches the constructor.
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the reader would stop inside it
          // instead of at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginWithMagicLinkRequest(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: LoginWithMagicLinkRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, `value_`.hash)
    writer.endObject()
  }
}
