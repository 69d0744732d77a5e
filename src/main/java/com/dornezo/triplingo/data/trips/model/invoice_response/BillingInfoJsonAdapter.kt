/*
 * Reads and writes BillingInfo as a JSON object through Moshi. fromJson matches each key against
 * options by index and parses it into a local variable through one of three shared adapters. It
 * then builds the object in one of two ways: with the primary constructor when visaCheckout was
 * present, or with a reflectively found defaults constructor, cached in constructorRef, when it
 * was absent. A missing or null required string fails with a JsonDataException that carries the
 * reader's path. toJson writes all ten keys in a fixed order and rejects a null value.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingInfo>() {

  /**
   * The defaults constructor is looked up on first need and cached. It is volatile so other
   * threads see the stored reference; if two threads race, both look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BillingInfo>? = null

  /**
   * The key order fixes the indices that selectName returns, so it must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "billingName", "cardNumber", "cardType",
      "city", "country", "expiration", "state", "visaCheckout", "zipCode")

  /**
   * One String adapter is shared by all six required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * Shared by the optional fields country, state and zipCode, which stay null when the key is
   * absent or the JSON value is null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "visaCheckout")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BillingInfo").append(')') }

  override fun fromJson(reader: JsonReader): BillingInfo {
    // Starts at false so the defaults constructor still gets a value for the primitive slot when
    // the key is absent. The set mask bit then makes the declared default apply instead.
    var visaCheckout: Boolean? = false
    reader.beginObject()
    // A cleared bit marks a parameter that was read and needs no default value.
    var mask0 = -1
    var address: String? = null
    var billingName: String? = null
    var cardNumber: String? = null
    var cardType: String? = null
    var city: String? = null
    var country: String? = null
    var expiration: String? = null
    var state: String? = null
    var zipCode: String? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // A JSON null for a required field fails here, at read time and with the reader's
            // path, rather than being reported later as missing.
            0 -> address = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader).also { error ->
                throw error
            }
            1 -> billingName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billingName", "billingName", reader).also { error ->
                throw error
            }
            2 -> cardNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader).also { error ->
                throw error
            }
            3 -> cardType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardType", "cardType", reader).also { error ->
                throw error
            }
            4 -> city = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("city", "city", reader).also { error ->
                throw error
            }
            5 -> country = nullableStringAdapter.fromJson(reader)
            6 -> expiration = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expiration", "expiration", reader).also { error ->
                throw error
            }
            7 -> state = nullableStringAdapter.fromJson(reader)
            8 -> {
                visaCheckout = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("visaCheckout", "visaCheckout", reader).also { error ->
                    throw error
                }
                // Clearing bit 8, which matches the ninth constructor parameter, records that
                // visaCheckout was supplied: -1 and the inverse of 256 gives -257.
                mask0 = mask0 and (1 shl 8).inv()
            }
            9 -> zipCode = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // -257 means only bit 8 is clear, so visaCheckout was read. A duplicate key clears the same
    // bit again, and its later value overwrites the earlier one.
    if (mask0 == -257) {
      // All parameters with defaults were read, so the primary constructor is enough.
      return BillingInfo(
          address = address ?: throw Util.missingProperty("address", "address", reader),
          billingName = billingName ?: throw Util.missingProperty("billingName", "billingName",
              reader),
          cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
          cardType = cardType ?: throw Util.missingProperty("cardType", "cardType",
              reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          country = country,
          expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
          state = state,
          visaCheckout = visaCheckout as Boolean,
          zipCode = zipCode
      )
    } else {
      // Use the synthetic defaults constructor so that missing values take their defaults.
      val localConstructor: Constructor<BillingInfo> = this.constructorRef
          ?: BillingInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask, whose set bits select
      // defaults, then null for the marker slot. A missing required string still throws before the
      // call.
      return localConstructor.newInstance(
          address ?: throw Util.missingProperty("address", "address", reader),
          billingName ?: throw Util.missingProperty("billingName", "billingName", reader),
          cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
          cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
          city ?: throw Util.missingProperty("city", "city", reader),
          country,
          expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
          state,
          visaCheckout,
          zipCode,
          mask0,
          null
      )
    }
  }

  /**
   * Nullable fields are passed through as null; whether their keys then appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BillingInfo?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("address")
      stringAdapter.toJson(writer, value_.address)
      writer.name("billingName")
      stringAdapter.toJson(writer, value_.billingName)
      writer.name("cardNumber")
      stringAdapter.toJson(writer, value_.cardNumber)
      writer.name("cardType")
      stringAdapter.toJson(writer, value_.cardType)
      writer.name("city")
      stringAdapter.toJson(writer, value_.city)
      writer.name("country")
      nullableStringAdapter.toJson(writer, value_.country)
      writer.name("expiration")
      stringAdapter.toJson(writer, value_.expiration)
      writer.name("state")
      nullableStringAdapter.toJson(writer, value_.state)
      writer.name("visaCheckout")
      booleanAdapter.toJson(writer, value_.visaCheckout)
      writer.name("zipCode")
      nullableStringAdapter.toJson(writer, value_.zipCode)
      writer.endObject()
  }
}
