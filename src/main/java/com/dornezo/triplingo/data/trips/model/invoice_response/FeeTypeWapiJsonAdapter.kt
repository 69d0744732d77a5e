/*
 * Reads and writes FeeTypeWapi as a JSON object through Moshi. fromJson parses each recognised key
 * into a local value plus a flag. It then creates the object with its no-argument constructor and
 * assigns only the flagged properties, so keys absent from the JSON leave the constructed values
 * untouched. toJson writes all four keys in a fixed order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeeTypeWapiJsonAdapter(moshi: Moshi) : JsonAdapter<FeeTypeWapi>() {

  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "description", "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeeTypeWapi").append(')') }

  override fun fromJson(reader: JsonReader): FeeTypeWapi {
    reader.beginObject()
    var amount: Double? = null
    // Each flag separates an absent key from an explicit JSON null, since both leave the local
    // value null.
    var amountSet: Boolean = false
    var currency: String? = null
    var currencySet: Boolean = false
    var description: String? = null
    var descriptionSet: Boolean = false
    var name: String? = null
    var nameSet: Boolean = false
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                amount = nullableDoubleAdapter.fromJson(reader)
                amountSet = true
            }
            1 -> {
                currency = nullableStringAdapter.fromJson(reader)
                currencySet = true
            }
            2 -> {
                description = nullableStringAdapter.fromJson(reader)
                descriptionSet = true
            }
            3 -> {
                name = nullableStringAdapter.fromJson(reader)
                nameSet = true
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Only properties present in the JSON are assigned.
    return FeeTypeWapi()
    .apply {
      // An explicit null in the JSON still overwrites the property, whereas an absent key keeps
      // whatever the constructor set.
      if (amountSet) this.amount = amount
      if (currencySet) this.currency = currency
      if (descriptionSet) this.description = description
      if (nameSet) this.name = name
      }
  }

  /**
   * Throws on a null value rather than writing JSON null. Every property goes through a nullable
   * adapter, so null fields are handed to the writer as null.
   */
  override fun toJson(writer: JsonWriter, value_: FeeTypeWapi?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("amount")
      nullableDoubleAdapter.toJson(writer, value_.amount)
      writer.name("currency")
      nullableStringAdapter.toJson(writer, value_.currency)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }
}
