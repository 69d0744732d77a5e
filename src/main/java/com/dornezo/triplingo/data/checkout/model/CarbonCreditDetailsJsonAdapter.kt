/*
 * Converts CarbonCreditDetails to and from a JSON object with the keys allDetails, alMorAmount and
 * suMorAmount. fromJson collects each known key into a local and skips unknown ones. It then
 * builds the object from allDetails alone and assigns the two amounts afterwards. toJson writes
 * all three keys back in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarbonCreditDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarbonCreditDetails>() {
  /**
   * The index of each name here is the value selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allDetails", "alMorAmount",
      "suMorAmount")

  private val nullableUpsellItemAdapter: JsonAdapter<UpsellItem?> =
      moshi.adapter(UpsellItem::class.java, emptySet(), "allDetails")

  /**
   * One Float adapter serves both amount keys.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "alMorAmount")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CarbonCreditDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): CarbonCreditDetails {
    var allDetails: UpsellItem? = null
    var alMorAmount: Float? = null
    var suMorAmount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allDetails = nullableUpsellItemAdapter.fromJson(reader)
        // A JSON null for either amount ends the read with an error instead of being assigned.
        1 -> alMorAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alMorAmount",
            "alMorAmount", reader)
        2 -> suMorAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suMorAmount",
            "suMorAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarbonCreditDetails(
        allDetails = allDetails
    ).apply {
        // A key missing from the input leaves the amount at whatever value the new object already
        // holds.
        this.alMorAmount = alMorAmount ?: this.alMorAmount
        this.suMorAmount = suMorAmount ?: this.suMorAmount
    }
  }

  override fun toJson(writer: JsonWriter, value_: CarbonCreditDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allDetails")
    nullableUpsellItemAdapter.toJson(writer, value_.allDetails)
    writer.name("alMorAmount")
    floatAdapter.toJson(writer, value_.alMorAmount)
    writer.name("suMorAmount")
    floatAdapter.toJson(writer, value_.suMorAmount)
    writer.endObject()
  }
}
