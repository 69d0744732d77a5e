/*
 * Converts UpsellGroup objects to and from JSON objects with five keys, handing each value to an
 * adapter obtained from the Moshi instance once, at construction. Reading walks the object's names
 * and stores each recognized value in a local. It also records in a bit mask whether upsells was
 * seen, and that mask decides between the primary constructor and a synthetic constructor, found
 * by reflection, that supplies the default for upsells. Writing emits every property in a fixed
 * order.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UpsellGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsellGroup>() {
  /**
   * Position in this list is the index selectName returns, and the when branches in fromJson match
   * it: product is 0 and upsells is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "productGroupId",
      "productGroupName", "staticContentCode", "upsells")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productGroupId")

  /**
   * One nullable string adapter serves both productGroupName and staticContentCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productGroupName")

  private val listOfUpsellAdapter: JsonAdapter<List<Upsell>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Upsell::class.java), emptySet(),
      "upsells")

  /**
   * Holds the synthetic constructor after its first reflective lookup; Volatile makes the stored
   * reference visible across threads, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpsellGroup>? = null

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(UpsellGroup): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UpsellGroup").append(')') } 

  override fun fromJson(reader: JsonReader): UpsellGroup {
    var product: String? = null
    var productGroupId: Int? = null
    var productGroupName: String? = null
    var staticContentCode: String? = null
    var upsells: List<Upsell>? = null
    // Starts with all bits set; only bit 4, for upsells, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped along with their values, so extra keys in the
      // payload do not fail the parse.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for product fails at once, while an absent product fails only after the
          // whole object has been read.
          product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
              "product", reader)
        }
        // For these three properties, an absent key and an explicit null both leave the value
        // null.
        1 -> productGroupId = nullableIntAdapter.fromJson(reader)
        2 -> productGroupName = nullableStringAdapter.fromJson(reader)
        3 -> staticContentCode = nullableStringAdapter.fromJson(reader)
        4 -> {
          upsells = listOfUpsellAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upsells",
              "upsells", reader)
          // -1 and not 0x10 gives -17; an explicit null for upsells never gets here because of the
          // throw above.
          mask0 = mask0 and 0x0000_0010.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used.
    if (mask0 == -17) {
      // Example: with upsells present, mask0 is -17 and this branch runs; without it, mask0 stays
      // -1 and control falls through.
      @Suppress("UNCHECKED_CAST") return UpsellGroup(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        productGroupId = productGroupId, 
        productGroupName = productGroupName, 
        staticContentCode = staticContentCode, 
        upsells = upsells as List<Upsell>
      )
    }
    // Some defaulted properties are missing; the synthetic constructor fills them from the mask.
    val localConstructor: Constructor<UpsellGroup> = this.constructorRef ?:
        UpsellGroup::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // The set bit 4 in the mask makes the synthetic constructor use the default for upsells, and
    // the final null fills the marker parameter.
    return localConstructor.newInstance(
        product ?: throw Util.missingProperty("product", "product", reader),
        productGroupId,
        productGroupName,
        staticContentCode,
        upsells,
        mask0,
        null
    )
  }

  /**
   * Writes all five keys in options order, whatever keys the source JSON had.
   */
  override fun toJson(writer: JsonWriter, value_: UpsellGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value_.product)
    writer.name("productGroupId")
    nullableIntAdapter.toJson(writer, value_.productGroupId)
    writer.name("productGroupName")
    nullableStringAdapter.toJson(writer, value_.productGroupName)
    writer.name("staticContentCode")
    nullableStringAdapter.toJson(writer, value_.staticContentCode)
    writer.name("upsells")
    listOfUpsellAdapter.toJson(writer, value_.upsells)
    writer.endObject()
  }
}
