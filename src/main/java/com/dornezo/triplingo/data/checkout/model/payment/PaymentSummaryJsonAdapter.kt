/*
 * Converts PaymentSummary to and from JSON with Moshi, reading the ten known keys through a shared
 * nullable string adapter and a FundingSource adapter. fromJson records which keys appeared in a
 * bit mask. When all ten appear, it calls the normal constructor. Otherwise it calls the data
 * class's defaults-aware constructor through reflection and caches that constructor in
 * constructorRef. toJson writes the ten names in a fixed order, and the cached constructor is the
 * adapter's only state that lasts between calls.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PaymentSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentSummary>() {
  /**
   * Set after the first reflective lookup and reused afterwards; volatile so other threads see it,
   * and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentSummary>? = null

  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson switch on that index, so the two must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingName", "billingAddress1",
      "billingCity", "billingState", "billingZip", "billingCountry", "billingCountryCode", "last4",
      "expMMYY", "fundingSource")

  /**
   * Shared by all nine string properties; because the adapter is nullable, a JSON null yields
   * Kotlin null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billingName")

  private val nullableFundingSourceAdapter: JsonAdapter<FundingSource?> =
      moshi.adapter(FundingSource::class.java, emptySet(), "fundingSource")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaymentSummary").append(')') }

  override fun fromJson(reader: JsonReader): PaymentSummary {
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var billingName: String? = null
    var billingAddress1: String? = null
    var billingCity: String? = null
    var billingState: String? = null
    var billingZip: String? = null
    var billingCountry: String? = null
    var billingCountryCode: String? = null
    var last4: String? = null
    var expMMYY: String? = null
    var fundingSource: FundingSource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options, or -1 for a name it does not know; an explicit
      // JSON null still clears the matching bit, so it counts as present.
      when (reader.selectName(options)) {
        0 -> {
          billingName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          billingAddress1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          billingCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          billingState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          billingZip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          billingCountry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          billingCountryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          last4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          expMMYY = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          fundingSource = nullableFundingSourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 has every bit set except the ten lowest, so the check holds only when all ten keys
    // were read; for example, if only last4 is missing, bit 7 stays set, mask0 is -896, and
    // control goes to the else branch.
    if (mask0 == -1024) {
      // All properties were present.
      return PaymentSummary(
          billingName = billingName,
          billingAddress1 = billingAddress1,
          billingCity = billingCity,
          billingState = billingState,
          billingZip = billingZip,
          billingCountry = billingCountry,
          billingCountryCode = billingCountryCode,
          last4 = last4,
          expMMYY = expMMYY,
          fundingSource = fundingSource
      )
    } else {
      // Let the defaults constructor fill in the missing properties.
      val localConstructor: Constructor<PaymentSummary> = this.constructorRef
          ?: PaymentSummary::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              FundingSource::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int argument passes the mask, so the constructor uses the default for each parameter
      // whose bit is still set, and the final null fills the marker parameter; every default here
      // is null, so the result matches the values read.
      return localConstructor.newInstance(
          billingName,
          billingAddress1,
          billingCity,
          billingState,
          billingZip,
          billingCountry,
          billingCountryCode,
          last4,
          expMMYY,
          fundingSource,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written each time; for null properties, the writer's serializeNulls setting
    // decides whether the name and null appear in the output.
    writer.beginObject()
    writer.name("billingName")
    nullableStringAdapter.toJson(writer, value_.billingName)
    writer.name("billingAddress1")
    nullableStringAdapter.toJson(writer, value_.billingAddress1)
    writer.name("billingCity")
    nullableStringAdapter.toJson(writer, value_.billingCity)
    writer.name("billingState")
    nullableStringAdapter.toJson(writer, value_.billingState)
    writer.name("billingZip")
    nullableStringAdapter.toJson(writer, value_.billingZip)
    writer.name("billingCountry")
    nullableStringAdapter.toJson(writer, value_.billingCountry)
    writer.name("billingCountryCode")
    nullableStringAdapter.toJson(writer, value_.billingCountryCode)
    writer.name("last4")
    nullableStringAdapter.toJson(writer, value_.last4)
    writer.name("expMMYY")
    nullableStringAdapter.toJson(writer, value_.expMMYY)
    writer.name("fundingSource")
    nullableFundingSourceAdapter.toJson(writer, value_.fundingSource)
    writer.endObject()
  }
}
