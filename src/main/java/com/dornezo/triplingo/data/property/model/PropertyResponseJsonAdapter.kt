/*
 * Reads and writes PropertyResponse as a JSON object whose only known key, property, holds a
 * nested object. The nested object is handed to the Property adapter that Moshi returns in the
 * constructor, so the name and value checks happen there. This adapter only ensures that the
 * property key is present and not null.
 */
package com.dornezo.triplingo.data.property.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PropertyResponseJsonAdapter : JsonAdapter<PropertyResponse> {
  private val options: JsonReader.Options

  private val propertyAdapter: JsonAdapter<PropertyResponse.Property>

  constructor(moshi: Moshi) : super() {
    val options: JsonReader.Options = JsonReader.Options.of("property")
    this.options = options
    val propertyAdapter: JsonAdapter<PropertyResponse.Property> =
        moshi.adapter(PropertyResponse.Property::class.java, emptySet(), "property")
    this.propertyAdapter = propertyAdapter
  }

  override fun fromJson(reader: JsonReader): PropertyResponse {
    var propertyResult: PropertyResponse.Property? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A property value of JSON null fails immediately, while unknown keys around it are
        // skipped, so {"extra":1,"property":{...}} still parses.
        0 -> propertyResult = propertyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("property_", "property", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body lacking property, such as {}, throws here, and in the remote data source that
    // exception becomes an empty string.
    return PropertyResponse(
        property = propertyResult ?: throw Util.missingProperty("property_", "property", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PropertyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("property")
    propertyAdapter.toJson(writer, value_.property)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PropertyResponse").append(')')
  }
}
