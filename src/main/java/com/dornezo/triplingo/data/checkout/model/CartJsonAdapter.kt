/*
 * Reads and writes Cart as a JSON object with the keys cartId, hasFreeCancellation and items. Cart
 * has a no-argument constructor, so fromJson gathers values into locals while skipping unknown
 * keys. It then creates an empty Cart and copies over only what the input supplied. toJson writes
 * every key and reads items through the Cart getter, so a null list comes out as an empty array.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "hasFreeCancellation",
      "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "cartId")!!

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "hasFreeCancellation")!!

  private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
        "items")!!

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Cart").append(')')
  }

  override fun fromJson(reader: JsonReader): Cart {
    var cartId: String? = null
    var hasFreeCancellation: Boolean? = null
    var items: List<Item>? = null
    // These flags separate a key that was absent from one explicitly set to null; only present
    // keys overwrite the new Cart's properties.
    var cartIdIsSet = false
    var itemsIsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          cartIdIsSet = true
        }
        // Unlike the other two keys, a JSON null here is an error, since the property is a
        // non-null Boolean.
        1 -> hasFreeCancellation = booleanAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("hasFreeCancellation", "hasFreeCancellation", reader)
        2 -> {
          items = nullableListOfItemAdapter.fromJson(reader)
          itemsIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cart().apply {
      if (cartIdIsSet) {
        this.cartId = cartId
      }
      // An absent key keeps the Cart default of false.
      this.hasFreeCancellation = hasFreeCancellation ?: this.hasFreeCancellation
      if (itemsIsSet) {
        this.items = items
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: Cart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("hasFreeCancellation")
    booleanAdapter.toJson(writer, value_.hasFreeCancellation)
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
