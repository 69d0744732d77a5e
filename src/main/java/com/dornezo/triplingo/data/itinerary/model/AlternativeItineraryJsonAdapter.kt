/*
 * Reads and writes AlternativeItinerary as a JSON object with four keys. One nullable String
 * adapter serves both uuid and carrierCode, and separate Float and Int adapters handle price and
 * totalTimeInMinutes. fromJson clears one mask bit for each key it finds. Once the object ends, it
 * uses the primary constructor if all four keys appeared and a reflected defaults constructor
 * otherwise. toJson writes every key in a fixed order.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AlternativeItineraryJsonAdapter(moshi: Moshi) : JsonAdapter<AlternativeItinerary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "price", "carrierCode",
      "totalTimeInMinutes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalTimeInMinutes")

  @Volatile
  private var constructorRef: Constructor<AlternativeItinerary>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AlternativeItinerary").append(')') }

  override fun fromJson(reader: JsonReader): AlternativeItinerary {
    var uuid: String? = null
    var price: Float = 0.0f
    var carrierCode: String? = null
    var totalTimeInMinutes: Int = 0
    // Bits 0 to 3 follow the order of options: uuid, price, carrierCode, totalTimeInMinutes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and stored here, whereas the price and minutes branches throw
          // on null.
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          carrierCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 2))
        }
        3 -> {
          totalTimeInMinutes = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalTimeInMinutes", "totalTimeInMinutes", reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 3))
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the low four bits cleared, so every key was present. If only "price" is
    // given, the mask is 0xfffffffd, and the else branch leaves uuid and carrierCode null and the
    // minutes at 0 from the class defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      AlternativeItinerary(
          uuid = uuid,
          price = price,
          carrierCode = carrierCode,
          totalTimeInMinutes = totalTimeInMinutes
      )
    } else {
      // The extra Int parameter receives mask0, and the trailing marker is passed as null. The
      // constructor is looked up once and then kept in constructorRef.
      val localConstructor: Constructor<AlternativeItinerary> = this.constructorRef ?:
          AlternativeItinerary::class.java.getDeclaredConstructor(String::class.java,
              Float::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          uuid,
          price,
          carrierCode,
          totalTimeInMinutes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AlternativeItinerary?) {
    // A null object cannot be written directly; callers wrap the adapter with nullSafe() to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value_.carrierCode)
    writer.name("totalTimeInMinutes")
    intAdapter.toJson(writer, value_.totalTimeInMinutes)
    writer.endObject()
  }
}
