/*
 * Converts PromoItem to and from JSON through Moshi, using one adapter per field type taken from
 * the Moshi instance at construction. fromJson walks the object once, matching keys against a
 * fixed option list, then fills a default-constructed PromoItem with only the fields that
 * appeared. toJson writes all four keys in a fixed order, nulls included.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PromoItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoItem>() {
  /**
   * Key order fixes the branch indexes in fromJson: 0 is name, 1 is quantity, 2 is total and 3 is
   * unitPrice.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "quantity", "total", "unitPrice")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "total")

  /**
   * This Float adapter is non-null, so a JSON null for unitPrice throws instead of being stored.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "unitPrice")

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("PromoItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): PromoItem {
    var name: String? = null
    var quantity: Int? = null
    var total: Float? = null
    var unitPrice: Float? = null
    // These flags separate an absent key from an explicit null, so only keys present in the input
    // overwrite the defaults.
    var name_set = false
    var quantity_set = false
    var total_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        1 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          quantity_set = true
        }
        2 -> {
          total = nullableFloatAdapter.fromJson(reader)
          total_set = true
        }
        3 -> unitPrice = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromoItem().apply {
      if (name_set) {
        this.name = name
      }
      if (quantity_set) {
        this.quantity = quantity
      }
      if (total_set) {
        this.total = total
      }
      // unitPrice has no flag: an absent key leaves the local null and keeps the default, so
      // {"name":"x"} gives unitPrice 0.0.
      this.unitPrice = unitPrice ?: this.unitPrice
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PromoItem?) {
    // Null values are refused; wrap the adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("total")
    nullableFloatAdapter.toJson(writer, value_.total)
    writer.name("unitPrice")
    floatAdapter.toJson(writer, value_.unitPrice)
    writer.endObject()
  }
}
