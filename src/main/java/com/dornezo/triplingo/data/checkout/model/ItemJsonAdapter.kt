/*
 * Converts Item to and from a JSON object with Moshi, handing each field to a typed adapter
 * obtained once from the Moshi instance. Reading matches each name against a fixed option list,
 * keeps each value in a local, and clears that field's bit in a mask for eight of the fields. If
 * all eight were seen, the primary constructor is called directly; otherwise a reflectively
 * looked-up defaults constructor gets the mask so absent parameters take their defaults. Writing
 * always emits all twelve names in the same order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Convenience kotlin converters for JSON
 */
class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * The order must match the when branches in fromJson, because selectName returns the matched
   * name's position in this list, or -1 for a name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "product", "itemId", "uuid", "quantity", "dependsOn", "lastConfirmed", "expirationCode", "unitPrice", "deposit", "settlementCurrency", "details")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(kotlin.Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "product")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(kotlin.Int::class.javaPrimitiveType, emptySet(), "quantity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(kotlin.Int::class.javaObjectType, emptySet(), "dependsOn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "lastConfirmed")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(kotlin.Float::class.javaPrimitiveType, emptySet(), "unitPrice")

  private val nullableProductDetailsAdapter: JsonAdapter<ProductDetails?> = moshi.adapter<ProductDetails?>(ProductDetails::class.java, emptySet(), "details")

  @Volatile
  private var constructorRef: Constructor<Item>? = null

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Item)".
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Item").append(')')
  }

  override fun fromJson(reader: JsonReader): Item {
    // Primitive-backed locals start at zero, not null, because the defaults constructor unboxes
    // them. A null there would make newInstance fail even when the mask says to use the default.
    var id: Long? = 0L
    var product: String? = null
    var itemId: String? = null
    var uuid: String? = null
    var quantity: Int? = 0
    var dependsOn: Int? = null
    var lastConfirmed: String? = null
    var expirationCode: String? = null
    var unitPrice: Float? = 0f
    var deposit: Float? = 0f
    var settlementCurrency: String? = null
    var details: ProductDetails? = null
    // All 32 bits start set, and a set bit marks that parameter as absent. Bit n belongs to
    // parameter n, so deposit (index 9) is cleared with 0xfffffdff.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field throws instead of falling back to a
          // default.
          id = longAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          product = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("product", "product", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          itemId = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("itemId", "itemId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          uuid = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("uuid", "uuid", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          quantity = intAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("quantity", "quantity", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // This field is nullable but still tracked, so an explicit null clears bit 5. An absent
          // key leaves the bit set, which sends the call through the defaults constructor.
          dependsOn = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // These four fields never touch the mask, and when absent they are passed on as null.
        6 -> lastConfirmed = nullableStringAdapter.fromJson(reader)
        7 -> expirationCode = nullableStringAdapter.fromJson(reader)
        8 -> {
          unitPrice = floatAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          deposit = floatAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("deposit", "deposit", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> settlementCurrency = nullableStringAdapter.fromJson(reader)
        11 -> details = nullableProductDetailsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffffcc0 has bits 0–5, 8 and 9 cleared, meaning all eight tracked fields were present. For
    // example, a payload without deposit leaves mask0 at 0xfffffec0, so the else branch runs.
    return if (mask0 == 0xfffffcc0.toInt()) {
      // All parameters are available, invoke the primary constructor directly.
      return Item(
          id = id!!,
          product = product as String,
          itemId = itemId as String,
          uuid = uuid as String,
          quantity = quantity!!,
          dependsOn = dependsOn,
          lastConfirmed = lastConfirmed,
          expirationCode = expirationCode,
          unitPrice = unitPrice!!,
          deposit = deposit!!,
          settlementCurrency = settlementCurrency,
          details = details)
    } else {
      // Marker argument of the synthetic defaults constructor, always null
      var dummyConstructorMarker: DefaultConstructorMarker? = null

      // The parameter list mirrors the primary constructor, followed by the int mask and the
      // DefaultConstructorMarker that Kotlin adds to its defaults constructor.
      val localConstructorRef = constructorRef ?:
      Item::class.java.getDeclaredConstructor(
          kotlin.Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          kotlin.Float::class.javaPrimitiveType,
          kotlin.Float::class.javaPrimitiveType,
          String::class.java,
          ProductDetails::class.java,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        constructorRef = it
      }
      // Wherever a mask bit is set, the defaults constructor puts that parameter's default in
      // place of the null or zero passed here.
      localConstructorRef.newInstance(
          id,      // 0
          product, // 1
          itemId,  // 2
          uuid,    // 3
          quantity, // 4
          dependsOn, // 5
          lastConfirmed, // 6
          expirationCode, // 7
          unitPrice, // 8
          deposit, // 9
          settlementCurrency, // 10
          details, // 11
          mask0,
          dummyConstructorMarker)
    }
  }

  /**
   * Every property is written in option order, including null ones, and whether nulls appear in
   * the output is left to the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)

    writer.name("product")
    stringAdapter.toJson(writer, value_.product)

    writer.name("itemId")
    stringAdapter.toJson(writer, value_.itemId)

    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)

    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)

    writer.name("dependsOn")
    nullableIntAdapter.toJson(writer, value_.dependsOn)

    writer.name("lastConfirmed")
    nullableStringAdapter.toJson(writer, value_.lastConfirmed)

    writer.name("expirationCode")
    nullableStringAdapter.toJson(writer, value_.expirationCode)

    writer.name("unitPrice")
    floatAdapter.toJson(writer, value_.unitPrice)

    writer.name("deposit")
    floatAdapter.toJson(writer, value_.deposit)

    writer.name("settlementCurrency")
    nullableStringAdapter.toJson(writer, value_.settlementCurrency)

    writer.name("details")
    nullableProductDetailsAdapter.toJson(writer, value_.details)

    writer.endObject()
  }
}
