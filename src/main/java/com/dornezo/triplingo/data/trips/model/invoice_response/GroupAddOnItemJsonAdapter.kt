/*
 * Reads and writes GroupAddOnItem as a JSON object with one key. fromJson tracks in mask0 whether
 * "amount" appeared. If it did, the constructor is called directly; otherwise the defaults-aware
 * constructor is found once by reflection, cached in constructorRef, and given the mask.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupAddOnItemJsonAdapter(moshi: Moshi) : JsonAdapter<GroupAddOnItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<GroupAddOnItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GroupAddOnItem").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupAddOnItem {
      var mask0 = -1
      var amount: Float? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  amount = nullableFloatAdapter.fromJson(reader)
                  // Clearing bit 0 marks amount as given even when the JSON value is null, so an
                  // explicit null is passed on unchanged.
                  mask0 = mask0 and 0x1.inv()
              }
          }
      }
      reader.endObject()
      // 0xfffffffe is -1 with only bit 0 cleared. For {} the mask stays -1, the reflective path
      // runs, and amount gets the class default of null, which is the same result as for
      // {"amount":null}.
      if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return GroupAddOnItem(
              amount = amount
          )
      } else {
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?:
              GroupAddOnItem::class.java.getDeclaredConstructor(Float::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
          // Arguments are amount, the mask and a null for Kotlin's default-constructor marker,
          // matching the signature looked up above.
          return localConstructor.newInstance(
              amount,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: GroupAddOnItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("amount")
      nullableFloatAdapter.toJson(writer, value_.amount)
      writer.endObject()
  }
}
