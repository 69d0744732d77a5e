/*
 * Converts ConfirmItineraryRequest to and from a JSON object with the required keys forBaggage,
 * searchKey and uuid. While walking the object, fromJson gathers each value into a nullable local.
 * It rejects explicit nulls at once and rejects missing keys only after endObject, then builds the
 * request. toJson writes the same keys in the same order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmItineraryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmItineraryRequest>() {
  /**
   * Index order matters: forBaggage is 0, searchKey is 1 and uuid is 2 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forBaggage", "searchKey",
      "uuid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "forBaggage")

  /**
   * Shared by searchKey and uuid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "searchKey")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConfirmItineraryRequest").append(')') }

  override fun fromJson(reader: JsonReader): ConfirmItineraryRequest {
    var forBaggage: Boolean? = null
    var searchKey: String? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails on the spot, naming the field, instead of waiting for the check after
        // the object ends.
        0 -> forBaggage = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("forBaggage", "forBaggage", reader)
        1 -> searchKey = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("searchKey", "searchKey", reader)
        2 -> uuid = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the closing brace, so {"forBaggage":true,"searchKey":"k"} fails
    // here on uuid.
    return ConfirmItineraryRequest(
        forBaggage = forBaggage ?: throw Util.missingProperty("forBaggage", "forBaggage", reader),
        searchKey = searchKey ?: throw Util.missingProperty("searchKey", "searchKey", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  /**
   * All three properties are non-null, so every key is written whenever a value is given.
   */
  override fun toJson(writer: JsonWriter, value_: ConfirmItineraryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forBaggage")
    booleanAdapter.toJson(writer, value_.forBaggage)
    writer.name("searchKey")
    stringAdapter.toJson(writer, value_.searchKey)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
