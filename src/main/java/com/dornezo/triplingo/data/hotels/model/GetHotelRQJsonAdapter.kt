/*
 * Converts GetHotelRQ to and from JSON for Moshi. fromJson reads the six known names in any order
 * and records in a bit mask which ones appeared. It then builds the object with the plain
 * constructor, or, when some names were absent, with the Kotlin defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the six fields in a fixed order through
 * the shared String and Int adapters.
 */
package com.dornezo.triplingo.data.hotels.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetHotelRQJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHotelRQ>() {
  /**
   * The order of names here fixes the indexes selectName returns, and the when branches and mask
   * bits depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchKey", "checkInDate", "checkOutDate",
      "numberOfAdults", "propertyId", "destination")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchKey")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfAdults")

  /**
   * Filled the first time the defaults path runs; concurrent first calls may each look up the
   * constructor before one of them is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GetHotelRQ>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetHotelRQ").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetHotelRQ {
    var `searchKey`: String? = null
    var `checkInDate`: String? = null
    var `checkOutDate`: String? = null
    var `numberOfAdults`: Int? = null
    var `propertyId`: String? = null
    var `destination`: String? = null
    // All bits start set, and each field read clears its own bit (bit 0 for searchKey through bit
    // 5 for destination), even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `searchKey` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `checkInDate` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          `checkOutDate` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          `numberOfAdults` = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          `propertyId` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `destination` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low six bits are clear only when all six names appeared. For example, a body with only
    // searchKey and numberOfAdults leaves 0xfffffff6 and takes the else branch.
    if (mask0 == 0xffffffc0.toInt()) {
      return GetHotelRQ(
        `searchKey` = `searchKey`,
        `checkInDate` = `checkInDate`,
        `checkOutDate` = `checkOutDate`,
        `numberOfAdults` = `numberOfAdults`,
        `propertyId` = `propertyId`,
        `destination` = `destination`
      )
    } else {
      val localConstructorRef = this.constructorRef
      val localCtor = if (localConstructorRef == null) {
          // This is Kotlin's defaults constructor: the six fields, then an int whose set bits mark
          // which parameters get their defaults, then a marker argument.
          val toUse = GetHotelRQ::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = toUse
          toUse
        } else {
          localConstructorRef
        }
      // The trailing null fills the marker slot.
      return localCtor.newInstance(`searchKey`,
          `checkInDate`,
          `checkOutDate`,
          `numberOfAdults`,
          `propertyId`,
          `destination`,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetHotelRQ?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, including those with null values; whether the nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("searchKey")
    nullableStringAdapter.toJson(writer, value_.searchKey)
    writer.name("checkInDate")
    nullableStringAdapter.toJson(writer, value_.checkInDate)
    writer.name("checkOutDate")
    nullableStringAdapter.toJson(writer, value_.checkOutDate)
    writer.name("numberOfAdults")
    nullableIntAdapter.toJson(writer, value_.numberOfAdults)
    writer.name("propertyId")
    nullableStringAdapter.toJson(writer, value_.propertyId)
    writer.name("destination")
    nullableStringAdapter.toJson(writer, value_.destination)
    writer.endObject()
  }
}
