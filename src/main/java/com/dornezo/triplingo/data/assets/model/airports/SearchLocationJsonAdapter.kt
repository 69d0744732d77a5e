/*
 * Converts between JSON objects and SearchLocation using Moshi adapters obtained once per type.
 * One String adapter serves both displayName and code, a nullable one serves cityName and
 * countryName, and Boolean and nullable Instant adapters cover the rest. fromJson reads keys in
 * any order into local variables, skips unknown keys, and builds the object only after the closing
 * brace. SearchLocation declares no defaults, so no mask or synthetic constructor is needed, and
 * the three required fields are checked by hand.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.Instant
import com.squareup.moshi.internal.Util

class SearchLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchLocation>() {
  /**
   * Positions in this list are the indices matched in fromJson's when, so reordering the names
   * means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "code", "isAirport",
      "cityName", "countryName", "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAirport")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cityName")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "updatedAt")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchLocation").append(')') }

  override fun fromJson(reader: JsonReader): SearchLocation {
    var displayName: String? = null
    var code: String? = null
    var isAirport: Boolean? = null
    var cityName: String? = null
    var countryName: String? = null
    var updatedAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A required key present with JSON null fails here via unexpectedNull, while an absent key
        // fails after endObject via missingProperty.
        0 -> displayName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayName", "displayName", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> isAirport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAirport", "isAirport", reader)
        // Optional fields stay null whether the key is absent or explicitly null.
        3 -> cityName = nullableStringAdapter.fromJson(reader)
        4 -> countryName = nullableStringAdapter.fromJson(reader)
        5 -> updatedAt = nullableInstantAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SearchLocation(
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        isAirport = isAirport ?: throw Util.missingProperty("isAirport", "isAirport", reader),
        cityName = cityName,
        countryName = countryName,
        updatedAt = updatedAt
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("isAirport")
    booleanAdapter.toJson(writer, value.isAirport)
    writer.name("cityName")
    // Whether keys with null values appear in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value.cityName)
    writer.name("countryName")
    nullableStringAdapter.toJson(writer, value.countryName)
    writer.name("updatedAt")
    nullableInstantAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
