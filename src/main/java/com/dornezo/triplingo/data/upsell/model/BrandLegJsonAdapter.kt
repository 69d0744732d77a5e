/*
 * Reads and writes BrandLeg as a three-key JSON object, using adapters from the given Moshi for a
 * list of BrandAmenity and for strings. fromJson uses a bit mask to track whether the two
 * defaulted properties appeared. After the object ends, it picks the primary constructor or a
 * cached defaults constructor that takes the mask. toJson writes all three keys in table order.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BrandLegJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrandLeg>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandAmenities", "brandCode",
      "brandDetailsSuId")

  private val listOfBrandAmenityAdapter: JsonAdapter<List<BrandAmenity>> =
      moshi.adapter<List<BrandAmenity>>(Types.newParameterizedType(List::class.java,
      BrandAmenity::class.java), emptySet(), "brandAmenities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "brandCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "brandDetailsSuId")

  @Volatile
  private var constructorRef: Constructor<BrandLeg>? = null

  /**
   * 30 is the exact length built: 21 prefix characters, 8 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BrandLeg").append(')') }

  override fun fromJson(reader: JsonReader): BrandLeg {
    var brandAmenities: List<BrandAmenity>? = null
    var brandCode: String? = null
    var brandDetailsSuId: String? = null
    // Bit 0 is cleared by brandAmenities and bit 1 by brandCode; brandDetailsSuId has no default,
    // so it has no bit and may stay null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          brandAmenities = listOfBrandAmenityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandAmenities", "brandAmenities", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          brandCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandCode", "brandCode", reader)
          mask0 = mask0 and 2.inv()
        }
        // A JSON null and a missing key both leave this null without an error.
        2 -> brandDetailsSuId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used.
    if (mask0 == 3.inv()) {
      // 3.inv() means bits 0 and 1 are both cleared, so the casts below only see values that were
      // actually read.
      return BrandLeg(
        brandAmenities = brandAmenities as List<BrandAmenity>,
        brandCode = brandCode as String,
        brandDetailsSuId = brandDetailsSuId
      )
    } else {
      // Example: an object holding only brandCode leaves mask0 at ~2; bit 0 still set makes the
      // constructor ignore the null brandAmenities and use its empty-list default.
      val localConstructor: Constructor<BrandLeg> = this.constructorRef ?:
          BrandLeg::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          brandAmenities,
          brandCode,
          brandDetailsSuId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrandLeg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandAmenities")
    listOfBrandAmenityAdapter.toJson(writer, value_.brandAmenities)
    writer.name("brandCode")
    stringAdapter.toJson(writer, value_.brandCode)
    writer.name("brandDetailsSuId")
    nullableStringAdapter.toJson(writer, value_.brandDetailsSuId)
    writer.endObject()
  }
}
