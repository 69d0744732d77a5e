/*
 * Converts AddItemToCartRequest to and from a JSON object with Moshi. fromJson reads the six named
 * fields in any order, skips unknown ones, and records in a bit mask which defaulted fields were
 * present. It then calls either the normal constructor or, when some of those fields were absent,
 * a defaults constructor that is looked up by reflection and cached, so missing fields take the
 * class's declared defaults. toJson writes all six names in declaration order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AddItemToCartRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddItemToCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "product", "itemId",
      "quantity", "removeOldExcessItems", "setActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "removeOldExcessItems")

  @Volatile
  private var constructorRef: Constructor<AddItemToCartRequest>? = null

  /**
   * Capacity 42 is the length of GeneratedJsonAdapter(AddItemToCartRequest).
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddItemToCartRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): AddItemToCartRequest {
    var cartId: String? = null
    var product: String? = null
    var itemId: String? = null
    // For an absent field, the object does not receive these starting values: the mask bit that
    // stays set makes the defaults constructor apply the declared default instead, such as true
    // for setActive.
    var quantity: Int? = 0
    var removeOldExcessItems: Boolean? = false
    var setActive: Boolean? = false
    // All bits start set; bits 3, 4 and 5 stand for quantity, removeOldExcessItems and setActive,
    // and each one is cleared when that field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          product = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          itemId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          removeOldExcessItems = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("removeOldExcessItems", "removeOldExcessItems", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          setActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setActive",
              "setActive", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC7 is -1 with bits 0x8, 0x10 and 0x20 cleared, so this holds only when all three
    // defaulted fields appeared. If only quantity appeared, mask0 is 0xFFFFFFF7 and the reflective
    // path runs.
    if (mask0 == 0xFFFFFFC7.toInt()) {
      // All parameters with defaults are primitives, call the constructor directly
      return AddItemToCartRequest(
          cartId = cartId,
          product = product,
          itemId = itemId,
          quantity = quantity!!,
          removeOldExcessItems = removeOldExcessItems!!,
          setActive = setActive!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it has DefaultConstructorMarker as the last param)
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            AddItemToCartRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Eight slots: the six parameters, the mask at index 6 telling the constructor which
      // defaults to apply, and index 7 left null for the marker.
      val args = arrayOfNulls<Any>(8).apply {
        this[0] = cartId
        this[1] = product
        this[2] = itemId
        this[3] = quantity
        this[4] = removeOldExcessItems
        this[5] = setActive
        this[6] = mask0
      }
      return localConstructor.newInstance(*args)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AddItemToCartRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("product")
    nullableStringAdapter.toJson(writer, value_.product)
    writer.name("itemId")
    nullableStringAdapter.toJson(writer, value_.itemId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("removeOldExcessItems")
    booleanAdapter.toJson(writer, value_.removeOldExcessItems)
    writer.name("setActive")
    booleanAdapter.toJson(writer, value_.setActive)
    writer.endObject()
  }
}
