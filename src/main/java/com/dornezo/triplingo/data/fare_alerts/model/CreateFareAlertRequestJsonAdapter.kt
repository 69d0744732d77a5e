/*
 * Converts CreateFareAlertRequest to and from a JSON object with eleven named fields, using one
 * child adapter per value type from the supplied Moshi instance. Reading fills a local variable
 * per field and records in a bit mask whether origin2 and isDisabled appeared. It then builds the
 * object either directly or through the cached reflective defaults constructor. Writing emits
 * every field in one fixed order. Required fields fail on an explicit JSON null while reading, and
 * on absence once the whole object has been consumed.
 */
package com.dornezo.triplingo.data.fare_alerts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateFareAlertRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateFareAlertRequest>() {
   /**
    * The position of each name here is the index that selectName returns in fromJson, so
    * reordering this list means renumbering the when branches.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("email", "tripType", "origin2", "origin",
        "destination", "departureDate", "returnDate", "flexible", "isDisabled", "maxPrice", "cabin")

  /**
   * Shared by all six required string fields; the caller turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Shared by origin2 and returnDate, the two string fields that accept an explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "origin2")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "flexible")

  /**
   * Uses the boxed Boolean type so that isDisabled can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDisabled")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "maxPrice")

  /**
   * Lazily filled cache of the defaults constructor. The volatile write makes it visible to other
   * threads, and concurrent first calls may each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateFareAlertRequest>? = null

  override fun fromJson(reader: JsonReader): CreateFareAlertRequest {
    // Every bit starts set, and a cleared bit means that constructor parameter was read from JSON.
    // Bit 2 (value 4) matches origin2 and bit 8 (value 256) matches isDisabled, their parameter
    // positions in the constructor.
    var mask0 = -1
    var email: String? = null
    var tripType: String? = null
    var origin2: String? = null
    var origin: String? = null
    var destination: String? = null
    var departureDate: String? = null
    var returnDate: String? = null
    var flexible: Boolean? = null
    var isDisabled: Boolean? = null
    var maxPrice: Float? = null
    var cabin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1, and both the name and its value are skipped, so extra fields in
      // the input are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field throws at once, naming the field.
        0 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)

        1 -> tripType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tripType", "tripType", reader)

        2 -> {
          origin2 = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept
          // instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> origin = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("origin", "origin", reader)

        4 -> destination = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destination", "destination", reader)

        5 -> departureDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("departureDate", "departureDate", reader)

        // returnDate has no mask bit, so an absent value and a null value both leave it null.
        6 -> returnDate = nullableStringAdapter.fromJson(reader)
        7 -> flexible = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flexible", "flexible", reader)

        8 -> {
          isDisabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> maxPrice = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxPrice", "maxPrice", reader)

        10 -> cabin = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cabin", "cabin", reader)

      }
    }
    reader.endObject()
    // When both tracked fields are present, the mask is 0xfffffefb (-1 with bits 2 and 8 cleared),
    // so the ordinary constructor can be called without any defaults.
    return if (mask0 == 0xfffffefb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateFareAlertRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        tripType = tripType ?: throw Util.missingProperty("tripType", "tripType", reader),
        origin2 = origin2,
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        destination = destination ?: throw Util.missingProperty("destination", "destination", reader),
        departureDate = departureDate ?: throw Util.missingProperty("departureDate", "departureDate", reader),
        returnDate = returnDate,
        flexible = flexible ?: throw Util.missingProperty("flexible", "flexible", reader),
        isDisabled = isDisabled,
        maxPrice = maxPrice ?: throw Util.missingProperty("maxPrice", "maxPrice", reader),
        cabin = cabin ?: throw Util.missingProperty("cabin", "cabin", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CreateFareAlertRequest> = this.constructorRef ?:
          CreateFareAlertRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.java, Boolean::class.javaObjectType,
          Float::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask after the eleven arguments, and each set bit
      // makes Kotlin use that parameter's default. For example, JSON with origin2 but no
      // isDisabled gives mask 0xfffffffb, so only isDisabled gets its default and the null passed
      // for it is ignored.
      localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          tripType ?: throw Util.missingProperty("tripType", "tripType", reader),
          origin2,
          origin ?: throw Util.missingProperty("origin", "origin", reader),
          destination ?: throw Util.missingProperty("destination", "destination", reader),
          departureDate ?: throw Util.missingProperty("departureDate", "departureDate", reader),
          returnDate,
          flexible ?: throw Util.missingProperty("flexible", "flexible", reader),
          isDisabled,
          maxPrice ?: throw Util.missingProperty("maxPrice", "maxPrice", reader),
          cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
          mask0,
          /* ConstructorMarker */ null)
    }
  }

  /**
   * A null value is rejected rather than written as JSON null, so callers that need that must wrap
   * the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CreateFareAlertRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, and nullable fields go through
    // their nullable adapters so that null values reach the writer.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("tripType")
    stringAdapter.toJson(writer, value_.tripType)
    writer.name("origin2")
    nullableStringAdapter.toJson(writer, value_.origin2)
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.name("departureDate")
    stringAdapter.toJson(writer, value_.departureDate)
    writer.name("returnDate")
    nullableStringAdapter.toJson(writer, value_.returnDate)
    writer.name("flexible")
    booleanAdapter.toJson(writer, value_.flexible)
    writer.name("isDisabled")
    nullableBooleanAdapter.toJson(writer, value_.isDisabled)
    writer.name("maxPrice")
    floatAdapter.toJson(writer, value_.maxPrice)
    writer.name("cabin")
    stringAdapter.toJson(writer, value_.cabin)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateFareAlertRequest").append(')') }
}
