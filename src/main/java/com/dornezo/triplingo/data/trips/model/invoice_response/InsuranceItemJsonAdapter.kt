/*
 * Converts InsuranceItem to and from a JSON object through Moshi, using one adapter per field
 * type. fromJson reads each known key into a nullable local and skips unknown keys. It then fills
 * a fresh InsuranceItem, so keys missing from the input keep the class defaults. quantity and
 * unitPrice may not be JSON null, while name, total and urlGeneralConditions accept null. toJson
 * writes all five keys in a fixed order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceItemJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceItem>() {
  /**
   * Indices 0 to 4 here drive the when branches in fromJson, so reordering these names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "total",
      "unitPrice", "urlGeneralConditions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "quantity")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "total")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(), "unitPrice")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InsuranceItem").append(')')
  }

  override fun fromJson(reader: JsonReader): InsuranceItem {
    var name: String? = null
    // quantity and unitPrice are nullable here so that null can mean the key never appeared, as
    // their adapters cannot yield null.
    var quantity: Int? = null
    var total: Float? = null
    var unitPrice: Float? = null
    var urlGeneralConditions: String? = null
    // The nullable fields need separate flags because null is a valid read value. A flag tells an
    // explicit JSON null, which is copied, from an absent key, which leaves the default.
    var name_set = false
    var total_set = false
    var urlGeneralConditions_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        1 -> {
          quantity = intAdapter.fromJson(reader)
          // A JSON null for quantity raises a data exception naming the field and the reader's
          // path instead of reaching the Int property.
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
        }
        2 -> {
          total = nullableFloatAdapter.fromJson(reader)
          total_set = true
        }
        3 -> {
          unitPrice = floatAdapter.fromJson(reader)
          if (unitPrice == null) {
            throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
          }
        }
        4 -> {
          urlGeneralConditions = nullableStringAdapter.fromJson(reader)
          urlGeneralConditions_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsuranceItem()
        .apply {
            if (name_set) {
                    this.name = name
            }
            // For example, input without quantity leaves the local null, so the elvis keeps the
            // default 0; input with quantity 3 stores 3.
            this.quantity = quantity ?: this.quantity
            if (total_set) {
                    this.total = total
            }
            this.unitPrice = unitPrice ?: this.unitPrice
            if (urlGeneralConditions_set) {
                    this.urlGeneralConditions = urlGeneralConditions
            }
        }
  }

  override fun toJson(writer: JsonWriter, value_: InsuranceItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("total")
    nullableFloatAdapter.toJson(writer, value_.total)
    writer.name("unitPrice")
    floatAdapter.toJson(writer, value_.unitPrice)
    writer.name("urlGeneralConditions")
    nullableStringAdapter.toJson(writer, value_.urlGeneralConditions)
    writer.endObject()
  }
}
