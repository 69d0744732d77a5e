/*
 * Reads and writes BaggageInfo as a JSON object with seven optional keys: a carrier code, three
 * fees, a description, a url and a currency code. fromJson starts each field as a null local and
 * fills it when its key is matched by index against options. It skips unknown keys and builds the
 * object once the reader leaves the JSON object. toJson writes all seven keys in a fixed order and
 * refuses a null BaggageInfo.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaggageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BaggageInfo>() {
  /**
   * The order of these names fixes the index that selectName returns in fromJson, so adding or
   * reordering a name means shifting the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrierCode", "carryOnFee",
      "checkedBag1Fee", "checkedBag2Fee", "description", "url", "currencyCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carrierCode")

  /**
   * javaObjectType requests the boxed java.lang.Float rather than the primitive float, so the
   * adapter's type fits Float? and can carry a null fee.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "carryOnFee")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("BaggageInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): BaggageInfo {
    // A key absent from the input leaves its local null, and a key that appears twice keeps the
    // last value read.
    var carrierCode: String? = null
    var carryOnFee: Float? = null
    var checkedBag1Fee: Float? = null
    var checkedBag2Fee: Float? = null
    var description: String? = null
    var url: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the position of a matching name in options, for example 3 for
      // "checkedBag2Fee", or -1 when the name is not listed.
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
    return BaggageInfo(carrierCode, carryOnFee, checkedBag1Fee, checkedBag2Fee, description, url,
        currencyCode)
  }

  override fun toJson(writer: JsonWriter, value_: BaggageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value_.carrierCode)
    writer.name("carryOnFee")
    nullableFloatAdapter.toJson(writer, value_.carryOnFee)
    writer.name("checkedBag1Fee")
    nullableFloatAdapter.toJson(writer, value_.checkedBag1Fee)
    writer.name("checkedBag2Fee")
    nullableFloatAdapter.toJson(writer, value_.checkedBag2Fee)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
