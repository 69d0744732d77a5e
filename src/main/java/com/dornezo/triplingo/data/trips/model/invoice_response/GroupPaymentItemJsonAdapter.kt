/*
 * Maps JSON objects to GroupPaymentItem and back through Moshi. fromJson reads the four keys in
 * any order, skips unknown ones, and clears one bit of mask0 for each key it sees. Only when all
 * four keys are present does it call the constructor directly; otherwise it passes the mask to the
 * defaults-aware constructor, which is looked up by reflection once and kept in constructorRef.
 * toJson writes the four properties in the options order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupPaymentItemJsonAdapter(moshi: Moshi) : JsonAdapter<GroupPaymentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentType", "amount",
      "paymentDate", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "paymentType")

  /**
   * amount is the only non-null property, so it gets the primitive Float delegate, while status
   * uses the boxed Int delegate.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GroupPaymentItem>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GroupPaymentItem").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupPaymentItem {
      var mask0 = -1
      var paymentType: String? = null
      // This value is used only on the direct path, which requires the key to be present; when
      // "amount" is missing, bit 1 stays set and the constructor's default of 0f applies.
      var amount: Float? = 0.0f
      var paymentDate: String? = null
      var status: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  paymentType = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1.inv()
              }
              1 -> {
                  amount = floatAdapter.fromJson(reader)
                  if (amount == null) {
                      // A JSON null for amount is refused with the exception from
                      // Util.unexpectedNull rather than passed to a non-null parameter.
                      throw Util.unexpectedNull("amount", "amount", reader)
                  }
                  mask0 = mask0 and 0x2.inv()
              }
              2 -> {
                  paymentDate = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x4.inv()
              }
              3 -> {
                  status = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x8.inv()
              }
          }
      }
      reader.endObject()
      // 0xfffffff0 means bits 0 to 3 were all cleared. Example: {"amount":12.5} gives -1 and not
      // 0x2 = 0xfffffffd, so the reflective path builds the item with amount 12.5 and the declared
      // null defaults for paymentType, paymentDate and status.
      if (mask0 == 0xfffffff0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return GroupPaymentItem(
              paymentType = paymentType,
              amount = amount as Float,
              paymentDate = paymentDate,
              status = status
          )
      } else {
          // The signature must list the constructor parameters exactly, with amount as primitive
          // float and status as boxed Integer, followed by the Int mask and the marker class.
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?:
              GroupPaymentItem::class.java.getDeclaredConstructor(String::class.java,
              Float::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
          return localConstructor.newInstance(
              paymentType,
              amount,
              paymentDate,
              status,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: GroupPaymentItem?) {
      // Null values are refused; wrap the adapter with nullSafe() to write them.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("paymentType")
      nullableStringAdapter.toJson(writer, value_.paymentType)
      writer.name("amount")
      floatAdapter.toJson(writer, value_.amount)
      writer.name("paymentDate")
      nullableStringAdapter.toJson(writer, value_.paymentDate)
      writer.name("status")
      nullableIntAdapter.toJson(writer, value_.status)
      writer.endObject()
  }
}
