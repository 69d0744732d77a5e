/*
 * Converts Source to and from JSON with Moshi, using separate adapters for floats, nullable
 * strings, booleans and ints. fromJson reads known keys into local values and skips unknown ones.
 * It then builds a Source with the no-argument constructor and overwrites only the properties that
 * appeared, so absent keys keep the class defaults. toJson writes all six properties under their
 * Kotlin names.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Source>() {
  /**
   * Names are in alphabetical order, and each index is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "code",
      "feeAsPercentage", "isIsSuMor", "name", "sortIndex")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isIsSuMor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sortIndex")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Source").append(')') }

  override fun fromJson(reader: JsonReader): Source {
    // Primitive properties are held as nullable locals so that null means absent; the string
    // properties can legitimately be null, so codeSet and nameSet track their presence instead.
    var amount: Float? = null
    var code: String? = null
    var codeSet: Boolean = false
    var feeAsPercentage: Float? = null
    var isIsSuMor: Boolean? = null
    var name: String? = null
    var nameSet: Boolean = false
    var sortIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            amount = floatAdapter.fromJson(reader)
            // A JSON null for a non-null primitive throws rather than keeping the default.
            if (amount == null) {
                throw Util.unexpectedNull("amount", "amount", reader)
            }
        }
        1 -> {
            code = nullableStringAdapter.fromJson(reader)
            codeSet = true
        }
        2 -> {
            feeAsPercentage = floatAdapter.fromJson(reader)
            if (feeAsPercentage == null) {
                throw Util.unexpectedNull("feeAsPercentage", "feeAsPercentage", reader)
            }
        }
        3 -> {
            isIsSuMor = booleanAdapter.fromJson(reader)
            if (isIsSuMor == null) {
                throw Util.unexpectedNull("isIsSuMor", "isIsSuMor", reader)
            }
        }
        4 -> {
            name = nullableStringAdapter.fromJson(reader)
            nameSet = true
        }
        5 -> {
            sortIndex = intAdapter.fromJson(reader)
            if (sortIndex == null) {
                throw Util.unexpectedNull("sortIndex", "sortIndex", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":null,"amount":2.5} gives amount 2.5, code null, feeAsPercentage 0,
    // sortIndex 0, name null and isIsSuMor false.
    val result = Source()
    result.amount = amount ?: result.amount
    result.code = if (codeSet) code else result.code
    result.feeAsPercentage = feeAsPercentage ?: result.feeAsPercentage
    result.isIsSuMor = isIsSuMor ?: result.isIsSuMor
    result.name = if (nameSet) name else result.name
    result.sortIndex = sortIndex ?: result.sortIndex
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Source?) {
    // A null Source throws instead of being written as JSON null, unlike the nullable string
    // properties, which pass null to their adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("feeAsPercentage")
    floatAdapter.toJson(writer, value_.feeAsPercentage)
    // Written as isIsSuMor, the Kotlin property name, because Moshi does not read Gson's
    // SerializedName.
    writer.name("isIsSuMor")
    booleanAdapter.toJson(writer, value_.isIsSuMor)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sortIndex")
    intAdapter.toJson(writer, value_.sortIndex)
    writer.endObject()
  }
}
