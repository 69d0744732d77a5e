/*
 * Converts GetPropertyRequest to and from a JSON object holding one propertyName string. The
 * constructor gets the key lookup table and a String adapter from Moshi once, and fromJson and
 * toJson reuse them on every call.
 */
package com.dornezo.triplingo.data.property.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPropertyRequestJsonAdapter : JsonAdapter<GetPropertyRequest> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) : super() {
    val options: JsonReader.Options = JsonReader.Options.of("propertyName")
    this.options = options
    val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(),
        "propertyName")
    this.stringAdapter = stringAdapter
  }

  override fun fromJson(reader: JsonReader): GetPropertyRequest {
    var propertyNameResult: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for propertyName and -1 for any other key, and a repeated propertyName
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> propertyNameResult = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("propertyName", "propertyName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without propertyName, such as {}, fails here, after the reader has already
    // consumed the whole object.
    return GetPropertyRequest(
        propertyName = propertyNameResult ?: throw Util.missingProperty("propertyName", "propertyName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPropertyRequest?) {
    // Output is always an object holding a single propertyName field, and a null request is an
    // error instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyName")
    stringAdapter.toJson(writer, value_.propertyName)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("GetPropertyRequest").append(')')
  }
}
