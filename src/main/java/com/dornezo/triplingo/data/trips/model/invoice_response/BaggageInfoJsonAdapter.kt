/*
 * Converts BaggageInfo to and from JSON objects using Moshi's streaming reader and writer. Two
 * shared delegate adapters handle every property value: one for nullable strings and one for
 * nullable floats. Reading matches each key against a fixed name table by index and fills local
 * variables, then builds the object once the JSON object closes. Writing always emits all seven
 * names in declaration order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaggageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaggageInfo>() {
  /**
   * The index order here is what fromJson's when branches rely on: carrierCode is 0 and
   * currencyCode is 6, so reordering names remaps values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrierCode", "carryOnFee",
      "checkedBag1Fee", "checkedBag2Fee", "description", "url", "currencyCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carrierCode")

  /**
   * The boxed Float type lets a JSON null come back as null instead of requiring a primitive
   * number.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "carryOnFee")

  /**
   * The capacity 33 equals the length of the result: 21 characters for the prefix, 11 for
   * BaggageInfo and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BaggageInfo").append(')') }

  /**
   * A key missing from the input leaves its property null, and a repeated key overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): BaggageInfo {
    var carrierCode: String? = null
    var carryOnFee: Float? = null
    var checkedBag1Fee: Float? = null
    var checkedBag2Fee: Float? = null
    var description: String? = null
    var url: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> carrierCode = nullableStringAdapter.fromJson(reader)
        1 -> carryOnFee = nullableFloatAdapter.fromJson(reader)
        2 -> checkedBag1Fee = nullableFloatAdapter.fromJson(reader)
        3 -> checkedBag2Fee = nullableFloatAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> url = nullableStringAdapter.fromJson(reader)
        6 -> currencyCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BaggageInfo(
        carrierCode = carrierCode,
        carryOnFee = carryOnFee,
        checkedBag1Fee = checkedBag1Fee,
        checkedBag2Fee = checkedBag2Fee,
        description = description,
        url = url,
        currencyCode = currencyCode
    )
  }

  override fun toJson(writer: JsonWriter, value: BaggageInfo?) {
    // Null is rejected here; a caller that must write null has to use this adapter through
    // nullSafe, as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null property is handed to its delegate adapter rather than skipped here.
    writer.beginObject()
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value.carrierCode)
    writer.name("carryOnFee")
    nullableFloatAdapter.toJson(writer, value.carryOnFee)
    writer.name("checkedBag1Fee")
    nullableFloatAdapter.toJson(writer, value.checkedBag1Fee)
    writer.name("checkedBag2Fee")
    nullableFloatAdapter.toJson(writer, value.checkedBag2Fee)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
