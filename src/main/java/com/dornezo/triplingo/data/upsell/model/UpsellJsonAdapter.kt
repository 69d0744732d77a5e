/*
 * Converts Upsell objects to and from JSON objects with eight optional keys, using shared nullable
 * adapters for doubles, strings and ints. Reading loops over the object's names and stores
 * recognized values in locals; every property other than displayPrice becomes null when its key is
 * absent. A bit mask records whether displayPrice appeared and picks either the primary
 * constructor or a cached synthetic constructor that fills in the default for displayPrice. No key
 * is required and no null is rejected, so an empty object still yields an Upsell.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UpsellJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Upsell>() {
  /**
   * Position in this list is the index selectName returns, and the when branches match it:
   * displayPrice is 0 and iconName is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayPrice", "id", "product",
      "urlGeneralConditions", "urlProductInfo", "displayName", "priority", "iconName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "displayPrice")

  /**
   * This one adapter reads and writes all six string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  /**
   * Filled on the first parse that lacks displayPrice and reused after that; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Upsell>? = null

  /**
   * GeneratedJsonAdapter(Upsell) is 21 + 6 + 1 = 28 characters, matching the capacity.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Upsell").append(')') } 

  override fun fromJson(reader: JsonReader): Upsell {
    var displayPrice: Double? = null
    var id: String? = null
    var product: String? = null
    var urlGeneralConditions: String? = null
    var urlProductInfo: String? = null
    var displayName: String? = null
    var priority: Int? = null
    var iconName: String? = null
    // All bits set; only bit 0, for displayPrice, is ever cleared.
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
          displayPrice = nullableDoubleAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null stays null
          // while an absent key takes the constructor default; -1 and not 1 is -2.
          mask0 = mask0 and 0x0000_0001.inv()
        }
        // For the remaining properties, an absent key and a null value both leave null with no
        // error.
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> product = nullableStringAdapter.fromJson(reader)
        3 -> urlGeneralConditions = nullableStringAdapter.fromJson(reader)
        4 -> urlProductInfo = nullableStringAdapter.fromJson(reader)
        5 -> displayName = nullableStringAdapter.fromJson(reader)
        6 -> priority = nullableIntAdapter.fromJson(reader)
        7 -> iconName = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST") return Upsell(
        displayPrice = displayPrice, 
        id = id, 
        product = product, 
        urlGeneralConditions = urlGeneralConditions, 
        urlProductInfo = urlProductInfo, 
        displayName = displayName, 
        priority = priority, 
        iconName = iconName
      )
    }
    // Some defaulted properties are missing; the synthetic constructor fills them from the mask.
    val localConstructor: Constructor<Upsell> = this.constructorRef ?:
        Upsell::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when displayPrice was absent and mask0 is still -1; the set bit 0 makes the
    // constructor use the default for displayPrice, and the final null fills the marker parameter.
    return localConstructor.newInstance(
        displayPrice,
        id,
        product,
        urlGeneralConditions,
        urlProductInfo,
        displayName,
        priority,
        iconName,
        mask0,
        null
    )
  }

  /**
   * Writes all eight keys in options order, so keys that were absent when read are still written.
   */
  override fun toJson(writer: JsonWriter, value_: Upsell?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayPrice")
    nullableDoubleAdapter.toJson(writer, value_.displayPrice)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("product")
    nullableStringAdapter.toJson(writer, value_.product)
    writer.name("urlGeneralConditions")
    nullableStringAdapter.toJson(writer, value_.urlGeneralConditions)
    writer.name("urlProductInfo")
    nullableStringAdapter.toJson(writer, value_.urlProductInfo)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("iconName")
    nullableStringAdapter.toJson(writer, value_.iconName)
    writer.endObject()
  }
}
