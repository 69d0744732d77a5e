/*
 * Converts CityAirport to and from a JSON object with the keys airportCode and cityName. fromJson
 * reads both as optional strings, leaving either one null when it is missing, and skips any other
 * key together with its value. toJson always writes both keys in that order and throws on a null
 * CityAirport.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CityAirportJsonAdapter(moshi: Moshi) : JsonAdapter<CityAirport>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airportCode", "cityName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "airportCode")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CityAirport").append(')')
  }

  override fun fromJson(reader: JsonReader): CityAirport {
    var airportCode: String? = null
    var cityName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1, so both its name and its whole value are skipped, even a nested
      // object, to keep the reader aligned on the next name.
      when (reader.selectName(options)) {
        0 -> airportCode = nullableStringAdapter.fromJson(reader)
        1 -> cityName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CityAirport(airportCode, cityName)
  }

  override fun toJson(writer: JsonWriter, value_: CityAirport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airportCode")
    nullableStringAdapter.toJson(writer, value_.airportCode)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value_.cityName)
    writer.endObject()
  }
}
