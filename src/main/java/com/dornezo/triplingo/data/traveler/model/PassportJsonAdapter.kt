/*
 * Converts a Passport to and from a JSON object with six string keys, all handled by one shared
 * String adapter. fromJson accepts the keys in any order, skips unknown ones, rejects nulls and
 * clears one mask bit for each key it reads. When every key was seen, it calls the primary
 * constructor. Otherwise it passes the mask to Kotlin's defaults constructor, found by reflection
 * on first use and cached, so unread fields become empty strings. toJson writes all six keys in
 * declaration order.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class PassportJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Passport>() {
  /**
   * This order fixes the indices 0 to 5 matched in fromJson and the mask bit each index clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "dateIssued",
      "expirationDate", "nationality", "number", "officeIssued")

  /**
   * One adapter serves all six fields because every field is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * Cached after the first lookup; volatile so threads see a reference another thread stored.
   */
  @Volatile
  private var constructorRef: Constructor<Passport>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Passport").append(')')
  }

  override fun fromJson(reader: JsonReader): Passport {
    var country: String? = null
    var dateIssued: String? = null
    var expirationDate: String? = null
    var nationality: String? = null
    var number: String? = null
    var officeIssued: String? = null
    // Bit n stands for key n, from bit 0 (country) to bit 5 (officeIssued); a bit that is still
    // set tells the constructor to use the empty default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws instead of falling back to the empty default.
            country = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("country", "country", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            dateIssued = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dateIssued", "dateIssued", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            expirationDate = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            nationality = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("nationality", "nationality", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            number = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("number", "number", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            officeIssued = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("officeIssued", "officeIssued", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared: every key was read, so each cast below
    // holds.
    if (mask0 == 0xffffffc0.toInt()) {
      return Passport(
          country = country as String,
          dateIssued = dateIssued as String,
          expirationDate = expirationDate as String,
          nationality = nationality as String,
          number = number as String,
          officeIssued = officeIssued as String
      )
    } else {
      // Example: reading only country and number leaves mask0 at 0xffffffee. Bits 1, 2, 3 and 5
      // remain set, so those four fields get empty strings and the nulls passed for them are
      // ignored.
      val localConstructor: Constructor<Passport>? = constructorRef
      val constructor: Constructor<Passport> = localConstructor ?: Passport::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return constructor.newInstance(
          country,
          dateIssued,
          expirationDate,
          nationality,
          number,
          officeIssued,
          mask0,
          null
      )
    }
  }

  /**
   * Empty strings are written as they are, so any Passport written here produces all six keys.
   */
  override fun toJson(writer: JsonWriter, value_: Passport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("dateIssued")
    stringAdapter.toJson(writer, value_.dateIssued)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("officeIssued")
    stringAdapter.toJson(writer, value_.officeIssued)
    writer.endObject()
  }
}
