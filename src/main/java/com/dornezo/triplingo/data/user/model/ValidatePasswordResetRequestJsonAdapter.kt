/*
 * Reads and writes ValidatePasswordResetRequest as a JSON object whose only field, hash, must be
 * present and non-null.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePasswordResetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidatePasswordResetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  override fun toString(): String = "GeneratedJsonAdapter(${"ValidatePasswordResetRequest"})"

  override fun fromJson(reader: JsonReader): ValidatePasswordResetRequest {
    var hash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once; when the key repeats, the last value wins.
          hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
        }
        -1 -> {
          // Any other key is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If hash was never seen, the missing-property error is thrown instead, so {} fails while
    // {"hash":"x","extra":1} succeeds.
    return ValidatePasswordResetRequest(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
    )
  }

  /**
   * hash is always written; only a null request object is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: ValidatePasswordResetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.endObject()
  }
}
