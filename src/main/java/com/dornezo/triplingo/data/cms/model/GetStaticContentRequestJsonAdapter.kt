/*
 * Converts GetStaticContentRequest to and from a JSON object with a single "name" key, using a
 * String adapter taken from the supplied Moshi. Reading loops over the object's keys, keeps the
 * last "name" value seen and skips any other key. The object is built only after the closing brace
 * is consumed, so errors about a missing name surface after the whole object has been read.
 */
package com.dornezo.triplingo.data.cms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetStaticContentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetStaticContentRequest>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetStaticContentRequest").append(')')
  }

  /**
   * selectName returns 0 for "name" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader): GetStaticContentRequest {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here because the field is non-null.
          if (name == null) throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A "name" key that is absent altogether fails here instead, once the object is fully read.
    return GetStaticContentRequest(
        name = name ?:
            throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetStaticContentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
