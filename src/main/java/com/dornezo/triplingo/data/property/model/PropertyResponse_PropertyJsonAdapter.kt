/*
 * Reads and writes PropertyResponse.Property as a JSON object with required name and value
 * strings. One String adapter from Moshi serves both fields, and the option table maps name to
 * index 0 and value to index 1 for fromJson.
 */
package com.dornezo.triplingo.data.property.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PropertyResponse_PropertyJsonAdapter : JsonAdapter<PropertyResponse.Property> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) : super() {
    val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    this.options = options
    val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(),
        "name")
    this.stringAdapter = stringAdapter
  }

  override fun fromJson(reader: JsonReader): PropertyResponse.Property {
    var nameResult: String? = null
    var value_Result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. Each matched key stores its string, and a JSON null for
      // either field fails at once with that field's name.
      when (reader.selectName(options)) {
        0 -> nameResult = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> value_Result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must have appeared. For example, {"name":"a"} reaches here with value still null
    // and throws for value, while {"name":"a","value":"b"} yields Property(a, b).
    return PropertyResponse.Property(
        name = nameResult ?: throw Util.missingProperty("name", "name", reader),
        value = value_Result ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PropertyResponse.Property?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Keys are written in a fixed order, name first and then value.
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("PropertyResponse.Property").append(')')
  }
}
