/*
 * Converts Traveler to and from JSON through string, Passport and boolean adapters, reading and
 * writing seven keys. Every field except confirmed accepts null or absence. confirmed rejects null
 * but may be missing, in which case its Kotlin default must apply. fromJson records in a bit mask
 * whether confirmed was seen. It then calls either the plain constructor or a defaults constructor
 * found by reflection and cached across calls.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TravelerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Traveler>() {
  /**
   * Filled on first use of the defaults path; Volatile makes the stored reference visible to other
   * threads, and concurrent first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Traveler>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("dateOfBirth", "firstName",
      "gender", "lastName", "middleName", "passport", "confirmed")

  /**
   * One String? adapter serves all five text fields; the field name passed here is only what Moshi
   * uses in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateOfBirth")

  private val nullablePassportAdapter: JsonAdapter<Passport?> = moshi.adapter(Passport::class.java,
      emptySet(), "passport")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "confirmed")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Traveler").append(')') }

  override fun fromJson(reader: JsonReader): Traveler {
    var dateOfBirth: String? = null
    var firstName: String? = null
    var gender: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var passport: Passport? = null
    var confirmed: Boolean? = false
    // A set bit marks a parameter whose default should be used; -1 sets every bit, and bit 6
    // (confirmed, value 0x40) is the only one ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave these fields null, so unlike confirmed they
        // never throw.
        0 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> gender = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> middleName = nullableStringAdapter.fromJson(reader)
        5 -> passport = nullablePassportAdapter.fromJson(reader)
        6 -> {
          confirmed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmed",
              "confirmed", reader)
          // Clear the bit of the "confirmed" parameter (index 6) in the defaults mask
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with confirmed present the mask is 0xffffffbf (-65) and the direct call runs.
    // Without it the mask stays -1, and bit 6 tells the defaults constructor to use false.
    return if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Traveler(
          dateOfBirth = dateOfBirth,
          firstName = firstName,
          gender = gender,
          lastName = lastName,
          middleName = middleName,
          passport = passport,
          confirmed = confirmed as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Traveler> = this.constructorRef ?:
          Traveler::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Passport::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The two arguments after the seven fields are the mask and a null marker, matching the Int
      // and DEFAULT_CONSTRUCTOR_MARKER types in the lookup above.
      localConstructor.newInstance(
          dateOfBirth,
          firstName,
          gender,
          lastName,
          middleName,
          passport,
          confirmed,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys in a fixed order; null fields are handed to the nullable adapters as
   * null values instead of being skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: Traveler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("passport")
    nullablePassportAdapter.toJson(writer, value_.passport)
    writer.name("confirmed")
    booleanAdapter.toJson(writer, value_.confirmed)
    writer.endObject()
  }
}
