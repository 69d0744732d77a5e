/*
 * Converts AgeRange to and from a JSON object with the keys "max" and "min", using one Int adapter
 * for both values. Reading skips unknown keys and records in a bitmask which known keys appeared.
 * If both appeared, it calls the primary constructor; otherwise it uses the Kotlin defaults
 * constructor, found by reflection and cached. Writing always emits both keys.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AgeRangeJsonAdapter(moshi: Moshi) : JsonAdapter<AgeRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max", "min")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "max")

  @Volatile
  private var constructorRef: Constructor<AgeRange>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AgeRange").append(')') }

  override fun fromJson(reader: JsonReader): AgeRange {
    var max: Int = 0
    var min: Int = 0
    // Starting from -1 (all bits set), each key found clears its own bit: "max" clears bit 0 and
    // "min" clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. For {"max":5} the mask is 0xfffffffe, so the else
    // branch lets min take its declared default of 99.
    return if (mask0 == 0xfffffffc.toInt()) {
      AgeRange(
          max = max,
          min = min
      )
    } else {
      // The lookup runs only while constructorRef is null, and the volatile field makes the stored
      // constructor visible to other threads.
      val localConstructor: Constructor<AgeRange> = this.constructorRef ?:
          AgeRange::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          max,
          min,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AgeRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.endObject()
  }
}
