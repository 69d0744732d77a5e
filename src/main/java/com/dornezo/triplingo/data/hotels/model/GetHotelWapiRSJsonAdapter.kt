/*
 * Converts GetHotelWapiRS to and from JSON for Moshi, passing hapiProperty to whatever adapter
 * Moshi supplies for PropertyWapi. fromJson records in a mask which of the two names appeared and
 * chooses the plain or the reflective defaults constructor from it.
 */
package com.dornezo.triplingo.data.hotels.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi
import java.lang.reflect.Constructor

class GetHotelWapiRSJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHotelWapiRS>() {
  /**
   * Index 0 is hapiProperty and index 1 is searchKey, matching the when branches and the mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hapiProperty", "searchKey")

  private val nullablePropertyWapiAdapter: JsonAdapter<PropertyWapi?> =
      moshi.adapter(PropertyWapi::class.java, emptySet(), "hapiProperty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchKey")

  /**
   * Cached the first time the defaults path runs; concurrent first calls may each look up the
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetHotelWapiRS>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetHotelWapiRS").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetHotelWapiRS {
    var `hapiProperty`: PropertyWapi? = null
    var `searchKey`: String? = null
    // Bit 0 is cleared when hapiProperty is read and bit 1 when searchKey is read, even for a JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `hapiProperty` = nullablePropertyWapiAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `searchKey` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits are clear only when both names were present. For example, a body with only
    // searchKey gives 0xfffffffd, so the defaults constructor runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetHotelWapiRS(
        `hapiProperty` = `hapiProperty`,
        `searchKey` = `searchKey`
      )
    } else {
      val localConstructorRef = this.constructorRef
      val localCtor = if (localConstructorRef == null) {
          val toUse = GetHotelWapiRS::class.java.getDeclaredConstructor(PropertyWapi::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = toUse
          toUse
        } else {
          localConstructorRef
        }
      // The mask tells the constructor which parameters to default, and the trailing null fills
      // the marker slot.
      return localCtor.newInstance(`hapiProperty`, `searchKey`, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetHotelWapiRS?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hapiProperty")
    nullablePropertyWapiAdapter.toJson(writer, value_.hapiProperty)
    writer.name("searchKey")
    nullableStringAdapter.toJson(writer, value_.searchKey)
    writer.endObject()
  }
}
