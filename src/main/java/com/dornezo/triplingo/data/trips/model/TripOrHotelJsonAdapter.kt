/*
 * Converts TripOrHotel objects to and from JSON objects through Moshi, one property at a time. The
 * constructor looks up three delegate adapters (nullable String, nullable Int and nullable List of
 * Leg) and the key table once, and both directions reuse them. fromJson matches each key against
 * the table, decodes its value with the matching delegate and notes that the key was seen. Only
 * after the whole object is read does it build an empty TripOrHotel and copy in the seen values.
 * toJson writes all 21 properties in the same key order.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TripOrHotelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TripOrHotel>() {
  /**
   * The capacity 33 is the exact length: 21 characters for the prefix, 11 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TripOrHotel").append(')')
    }

  /**
   * selectName returns a key's position in this list, for example 5 for "dest" and 20 for "type",
   * and fromJson's when branches are numbered by it, so inserting or reordering a key means
   * renumbering those branches; keys not in the list come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("airlineCode", "carrier",
      "checkInDate", "checkOutDate", "date", "dest", "duration", "inDays", "invoiceNo", "legs",
      "name", "orig", "policyCancellationInstructions", "policyPayment", "policyRoomCancellation",
      "propertyAddress", "propertyStarRating", "propertyThumbLink", "suCode", "tripType", "type")

  /**
   * One nullable String adapter serves all 17 string properties; the last argument only names a
   * property for Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "airlineCode")

  /**
   * The boxed Integer class lets a JSON null decode to null for duration, inDays and
   * propertyStarRating instead of failing as it would for a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * The parameterized List<Leg> type makes Moshi decode each array element with the adapter it
   * finds for Leg, and a JSON null yields a null list.
   */
  private val nullableListOfLegAdapter: JsonAdapter<List<Leg>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Leg::class.java), emptySet(),
      "legs")

  /**
   * Throws from beginObject if the next token is not an object, and from a delegate if a value has
   * the wrong JSON type, for example a string for duration.
   */
  public override fun fromJson(reader: JsonReader): TripOrHotel {
    var airlineCode: String? = null
    var carrier: String? = null
    var checkInDate: String? = null
    var checkOutDate: String? = null
    var date: String? = null
    var dest: String? = null
    var duration: Int? = null
    var inDays: Int? = null
    var invoiceNo: String? = null
    var legs: List<Leg>? = null
    var name: String? = null
    var orig: String? = null
    var policyCancellationInstructions: String? = null
    var policyPayment: String? = null
    var policyRoomCancellation: String? = null
    var propertyAddress: String? = null
    var propertyStarRating: Int? = null
    var propertyThumbLink: String? = null
    var suCode: String? = null
    var tripType: String? = null
    var type: String? = null
    // Each Set flag separates a key that was absent from one present with null: {"name":null} sets
    // nameSet and later assigns null, while {} leaves name as TripOrHotel's constructor made it.
    var airlineCodeSet = false
    var carrierSet = false
    var checkInDateSet = false
    var checkOutDateSet = false
    var dateSet = false
    var destSet = false
    var durationSet = false
    var inDaysSet = false
    var invoiceNoSet = false
    var legsSet = false
    var nameSet = false
    var origSet = false
    var policyCancellationInstructionsSet = false
    var policyPaymentSet = false
    var policyRoomCancellationSet = false
    var propertyAddressSet = false
    var propertyStarRatingSet = false
    var propertyThumbLinkSet = false
    var suCodeSet = false
    var tripTypeSet = false
    var typeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its branch runs twice and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          airlineCode = nullableStringAdapter.fromJson(reader)
          airlineCodeSet = true
        }
        1 -> {
          carrier = nullableStringAdapter.fromJson(reader)
          carrierSet = true
        }
        2 -> {
          checkInDate = nullableStringAdapter.fromJson(reader)
          checkInDateSet = true
        }
        3 -> {
          checkOutDate = nullableStringAdapter.fromJson(reader)
          checkOutDateSet = true
        }
        4 -> {
          date = nullableStringAdapter.fromJson(reader)
          dateSet = true
        }
        5 -> {
          dest = nullableStringAdapter.fromJson(reader)
          destSet = true
        }
        6 -> {
          duration = nullableIntAdapter.fromJson(reader)
          durationSet = true
        }
        7 -> {
          inDays = nullableIntAdapter.fromJson(reader)
          inDaysSet = true
        }
        8 -> {
          invoiceNo = nullableStringAdapter.fromJson(reader)
          invoiceNoSet = true
        }
        9 -> {
          legs = nullableListOfLegAdapter.fromJson(reader)
          legsSet = true
        }
        10 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        11 -> {
          orig = nullableStringAdapter.fromJson(reader)
          origSet = true
        }
        12 -> {
          policyCancellationInstructions = nullableStringAdapter.fromJson(reader)
          policyCancellationInstructionsSet = true
        }
        13 -> {
          policyPayment = nullableStringAdapter.fromJson(reader)
          policyPaymentSet = true
        }
        14 -> {
          policyRoomCancellation = nullableStringAdapter.fromJson(reader)
          policyRoomCancellationSet = true
        }
        15 -> {
          propertyAddress = nullableStringAdapter.fromJson(reader)
          propertyAddressSet = true
        }
        16 -> {
          propertyStarRating = nullableIntAdapter.fromJson(reader)
          propertyStarRatingSet = true
        }
        17 -> {
          propertyThumbLink = nullableStringAdapter.fromJson(reader)
          propertyThumbLinkSet = true
        }
        18 -> {
          suCode = nullableStringAdapter.fromJson(reader)
          suCodeSet = true
        }
        19 -> {
          tripType = nullableStringAdapter.fromJson(reader)
          tripTypeSet = true
        }
        20 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's whole value, nested objects and arrays included, so
          // the next hasNext lands on the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for the caller.
    reader.endObject()
    // TripOrHotel needs a no-argument constructor and settable properties, because values are
    // assigned after creation rather than passed in.
    val result = TripOrHotel()
    if (airlineCodeSet) {
      result.airlineCode = airlineCode
    }
    if (carrierSet) {
      result.carrier = carrier
    }
    if (checkInDateSet) {
      result.checkInDate = checkInDate
    }
    if (checkOutDateSet) {
      result.checkOutDate = checkOutDate
    }
    if (dateSet) {
      result.date = date
    }
    if (destSet) {
      result.dest = dest
    }
    if (durationSet) {
      result.duration = duration
    }
    if (inDaysSet) {
      result.inDays = inDays
    }
    if (invoiceNoSet) {
      result.invoiceNo = invoiceNo
    }
    if (legsSet) {
      result.legs = legs
    }
    if (nameSet) {
      result.name = name
    }
    if (origSet) {
      result.orig = orig
    }
    if (policyCancellationInstructionsSet) {
      result.policyCancellationInstructions = policyCancellationInstructions
    }
    if (policyPaymentSet) {
      result.policyPayment = policyPayment
    }
    if (policyRoomCancellationSet) {
      result.policyRoomCancellation = policyRoomCancellation
    }
    if (propertyAddressSet) {
      result.propertyAddress = propertyAddress
    }
    if (propertyStarRatingSet) {
      result.propertyStarRating = propertyStarRating
    }
    if (propertyThumbLinkSet) {
      result.propertyThumbLink = propertyThumbLink
    }
    if (suCodeSet) {
      result.suCode = suCode
    }
    if (tripTypeSet) {
      result.tripType = tripType
    }
    if (typeSet) {
      result.type = type
    }
    return result
  }

  /**
   * Every property is passed to the writer, nulls included; whether a null property's key appears
   * in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TripOrHotel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("airlineCode")
    nullableStringAdapter.toJson(writer, value_.airlineCode)
    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value_.carrier)
    writer.name("checkInDate")
    nullableStringAdapter.toJson(writer, value_.checkInDate)
    writer.name("checkOutDate")
    nullableStringAdapter.toJson(writer, value_.checkOutDate)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("dest")
    nullableStringAdapter.toJson(writer, value_.dest)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("inDays")
    nullableIntAdapter.toJson(writer, value_.inDays)
    writer.name("invoiceNo")
    nullableStringAdapter.toJson(writer, value_.invoiceNo)
    writer.name("legs")
    // Each element of legs is written by the adapter Moshi found for Leg.
    nullableListOfLegAdapter.toJson(writer, value_.legs)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("orig")
    nullableStringAdapter.toJson(writer, value_.orig)
    writer.name("policyCancellationInstructions")
    nullableStringAdapter.toJson(writer, value_.policyCancellationInstructions)
    writer.name("policyPayment")
    nullableStringAdapter.toJson(writer, value_.policyPayment)
    writer.name("policyRoomCancellation")
    nullableStringAdapter.toJson(writer, value_.policyRoomCancellation)
    writer.name("propertyAddress")
    nullableStringAdapter.toJson(writer, value_.propertyAddress)
    writer.name("propertyStarRating")
    nullableIntAdapter.toJson(writer, value_.propertyStarRating)
    writer.name("propertyThumbLink")
    nullableStringAdapter.toJson(writer, value_.propertyThumbLink)
    writer.name("suCode")
    nullableStringAdapter.toJson(writer, value_.suCode)
    writer.name("tripType")
    nullableStringAdapter.toJson(writer, value_.tripType)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
