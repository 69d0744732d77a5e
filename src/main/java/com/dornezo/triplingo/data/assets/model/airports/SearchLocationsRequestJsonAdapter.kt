/*
 * Converts between JSON objects and SearchLocationsRequest, with "query" as a required string and
 * "max" as an optional integer. fromJson clears bit 1 of mask0 only when max is read. query has no
 * default, so it never changes the mask. With max present the primary constructor is used; without
 * it, a cached synthetic constructor receives the mask and applies the default of 10. toJson
 * always writes both keys.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SearchLocationsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchLocationsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "max")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "max")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchLocationsRequest").append(')') }

  /**
   * Holds the synthetic constructor, looked up on the first decode that lacks max.
   */
  @Volatile
  private var constructorRef: Constructor<SearchLocationsRequest>? = null

  override fun fromJson(reader: JsonReader): SearchLocationsRequest {
    var query: String? = null
    // Starts at 0 rather than null so a non-null Int can be passed to the synthetic constructor
    // when max is absent. That value is then ignored in favour of the default.
    var max: Int? = 0
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> query = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("query", "query", reader)
        1 -> {
          max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // For {"query":"rome","max":5} the mask is 0xfffffffd and max is 5. For {"query":"rome"} it
    // stays -1, and the else branch yields max 10.
    if (mask0 == 0xfffffffd.toInt()) {
      return SearchLocationsRequest(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          max = max!!
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<SearchLocationsRequest> =
          this.constructorRef ?: SearchLocationsRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // query is required on this path too, so its absence throws before the constructor is
      // invoked.
      val result = localConstructor.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          max,
          mask0,
          null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: SearchLocationsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("max")
    intAdapter.toJson(writer, value.max)
    writer.endObject()
  }
}
