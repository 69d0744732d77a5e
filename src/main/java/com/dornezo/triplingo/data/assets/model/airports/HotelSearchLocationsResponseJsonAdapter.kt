/*
 * Converts between JSON objects and HotelSearchLocationsResponse. The locations list is delegated
 * to a List<HotelSearchLocation> adapter obtained once at construction. fromJson reads only
 * "locations", skips other keys, and records in a bit mask whether that key was seen. If it was
 * seen, the primary constructor is called. If not, a cached synthetic constructor lets Kotlin
 * apply the empty-list default.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HotelSearchLocationsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HotelSearchLocationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  private val listOfHotelSearchLocationAdapter: JsonAdapter<List<HotelSearchLocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HotelSearchLocation::class.java),
      emptySet(), "locations")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HotelSearchLocationsResponse").append(')')
    }

  /**
   * Holds the synthetic constructor after its first lookup so later decodes skip reflection, and
   * is volatile so a reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<HotelSearchLocationsResponse>? = null

  override fun fromJson(reader: JsonReader): HotelSearchLocationsResponse {
    var locations: List<HotelSearchLocation>? = null
    // A cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for locations throws here instead of falling back to the
          // empty-list default.
          locations = listOfHotelSearchLocationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locations", "locations", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so locations was read. For an empty object {}, the mask
    // stays -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return HotelSearchLocationsResponse(locations as List<HotelSearchLocation>)
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<HotelSearchLocationsResponse> =
          this.constructorRef ?:
          HotelSearchLocationsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // Bit 0 still set in mask0 makes the synthetic constructor ignore the null locations and use
      // listOf(). The trailing null fills the marker parameter.
      val result = localConstructor.newInstance(
          locations,
          mask0,
          null,
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: HotelSearchLocationsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listOfHotelSearchLocationAdapter.toJson(writer, value.locations)
    writer.endObject()
  }
}
