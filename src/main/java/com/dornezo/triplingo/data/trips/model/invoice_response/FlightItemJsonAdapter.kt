/*
 * Converts between JSON objects and FlightItem instances through Moshi. fromJson matches each key
 * against the options table and reads its value with the delegate adapter for that property's
 * type. It records in mask0 which of five defaulted properties were seen, and that mask decides
 * between calling the constructor directly and calling the defaults-aware constructor, which is
 * found by reflection and cached in constructorRef. toJson writes all twenty properties back in
 * the options order. The key list, the when branches, the constructor signature and the argument
 * order depend on each other's positions, so they must change together.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import java.lang.reflect.Constructor

class FlightItemJsonAdapter(moshi: Moshi) : JsonAdapter<FlightItem>() {
  /**
   * selectName returns a key's position in this list, so 0 is airlineLocator and 19 is
   * ticketNumber; inserting or reordering a name shifts every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("airlineLocator",
      "airlineWebsite", "arrivalTime", "atpcoFeesAndRestrictions", "cancelled", "departureTime",
      "destination", "destination2", "gdsID", "groupPaymentProgramId", "isDomestic", "isOneWay",
      "itinerary", "origin", "origin2", "suLocator", "success", "total", "travelType",
      "ticketNumber")

  /**
   * One nullable String delegate serves all twelve String properties in both directions; the last
   * argument only names the property in lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "airlineLocator")

  private val nullableAtpcoFeesAndRestrictionsAdapter:
      JsonAdapter<AtpcoFeesAndRestrictions?> = moshi.adapter(AtpcoFeesAndRestrictions::class.java,
      emptySet(), "atpcoFeesAndRestrictions")

  /**
   * A primitive Boolean delegate is shared by the non-null flags cancelled and success, while
   * isDomestic and isOneWay use the boxed adapter below so they may be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "cancelled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "groupPaymentProgramId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDomestic")

  private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java,
      emptySet(), "itinerary")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<FlightItem>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FlightItem").append(')')
  }

  /**
   * mask0 starts with all bits set, and reading cancelled, groupPaymentProgramId, success, total
   * or ticketNumber clears the bit at that property's constructor position (4, 9, 16, 17, 19).
   * Other properties have no bit and are passed as read, which is null when the key is absent.
   * Keys may come in any order, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FlightItem {
      var mask0 = -1
      var airlineLocator: String? = null
      var airlineWebsite: String? = null
      var arrivalTime: String? = null
      var atpcoFeesAndRestrictions: AtpcoFeesAndRestrictions? = null
      // If the key is absent this value never reaches the result: its bit stays set, so the
      // reflective path runs and the constructor applies the class's own default for that
      // position.
      var cancelled: Boolean? = false
      var departureTime: String? = null
      var destination: String? = null
      var destination2: String? = null
      var gdsID: String? = null
      var groupPaymentProgramId: Int? = 0
      var isDomestic: Boolean? = null
      var isOneWay: Boolean? = null
      var itinerary: Itinerary? = null
      var origin: String? = null
      var origin2: String? = null
      var suLocator: String? = null
      var success: Boolean? = false
      var total: Double? = 0.0
      var travelType: String? = null
      var ticketNumber: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are consumed with their values, so extra fields in the input do
                  // not cause an error.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> airlineLocator = nullableStringAdapter.fromJson(reader)
              1 -> airlineWebsite = nullableStringAdapter.fromJson(reader)
              2 -> arrivalTime = nullableStringAdapter.fromJson(reader)
              3 -> atpcoFeesAndRestrictions = nullableAtpcoFeesAndRestrictionsAdapter.fromJson(reader)
              4 -> {
                  cancelled = booleanAdapter.fromJson(reader)
                  if (cancelled == null) {
                      // A null for this non-null property is refused: Util.unexpectedNull builds
                      // an exception naming the property and the reader's path, and it is thrown
                      // here before a null can reach the constructor.
                      throw Util.unexpectedNull("cancelled", "cancelled", reader)
                  }
                  // 0x10 is bit 4, cancelled's position among the constructor parameters.
                  mask0 = mask0 and 0x10.inv()
              }
              5 -> departureTime = nullableStringAdapter.fromJson(reader)
              6 -> destination = nullableStringAdapter.fromJson(reader)
              7 -> destination2 = nullableStringAdapter.fromJson(reader)
              8 -> gdsID = nullableStringAdapter.fromJson(reader)
              9 -> {
                  groupPaymentProgramId = intAdapter.fromJson(reader)
                  if (groupPaymentProgramId == null) {
                      throw Util.unexpectedNull("groupPaymentProgramId", "groupPaymentProgramId", reader)
                  }
                  // 0x200 is bit 9, groupPaymentProgramId's position.
                  mask0 = mask0 and 0x200.inv()
              }
              10 -> isDomestic = nullableBooleanAdapter.fromJson(reader)
              11 -> isOneWay = nullableBooleanAdapter.fromJson(reader)
              12 -> itinerary = nullableItineraryAdapter.fromJson(reader)
              13 -> origin = nullableStringAdapter.fromJson(reader)
              14 -> origin2 = nullableStringAdapter.fromJson(reader)
              15 -> suLocator = nullableStringAdapter.fromJson(reader)
              16 -> {
                  success = booleanAdapter.fromJson(reader)
                  if (success == null) {
                      throw Util.unexpectedNull("success", "success", reader)
                  }
                  mask0 = mask0 and 0x10000.inv()
              }
              17 -> {
                  total = doubleAdapter.fromJson(reader)
                  if (total == null) {
                      throw Util.unexpectedNull("total", "total", reader)
                  }
                  mask0 = mask0 and 0x20000.inv()
              }
              18 -> travelType = nullableStringAdapter.fromJson(reader)
              19 -> {
                  // ticketNumber is nullable yet tracked: an explicit JSON null clears bit 19 and
                  // keeps the null, while an absent key leaves the bit set so the class default
                  // applies.
                  ticketNumber = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x80000.inv()
              }
          }
      }
      reader.endObject()
      // 0xfff4fdef is all ones minus 0x10, 0x200, 0x10000, 0x20000 and 0x80000, so the direct call
      // happens only when all five tracked keys were present. Example: input without "total"
      // leaves 0x20000 set, giving 0xfff6fdef, and takes the reflective branch.
      if (mask0 == 0xfff4fdef.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return FlightItem(
              airlineLocator = airlineLocator,
              airlineWebsite = airlineWebsite,
              arrivalTime = arrivalTime,
              atpcoFeesAndRestrictions = atpcoFeesAndRestrictions,
              cancelled = cancelled as Boolean,
              departureTime = departureTime,
              destination = destination,
              destination2 = destination2,
              gdsID = gdsID,
              groupPaymentProgramId = groupPaymentProgramId as Int,
              isDomestic = isDomestic,
              isOneWay = isOneWay,
              itinerary = itinerary,
              origin = origin,
              origin2 = origin2,
              suLocator = suLocator,
              success = success as Boolean,
              total = total as Double,
              travelType = travelType,
              ticketNumber = ticketNumber
          )
      } else {
          // The signature is the twenty property types in declaration order, followed by the Int
          // bitmask and Kotlin's default-constructor marker. Primitive and boxed types must match
          // FlightItem exactly, with cancelled and success primitive and isDomestic and isOneWay
          // boxed, or getDeclaredConstructor throws NoSuchMethodException.
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?:
              FlightItem::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java,
              AtpcoFeesAndRestrictions::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Itinerary::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
          // Arguments follow the signature's order; mask0 tells the constructor which positions to
          // replace with defaults, and the trailing null fills the marker parameter.
          return localConstructor.newInstance(
              airlineLocator,
              airlineWebsite,
              arrivalTime,
              atpcoFeesAndRestrictions,
              cancelled,
              departureTime,
              destination,
              destination2,
              gdsID,
              groupPaymentProgramId,
              isDomestic,
              isOneWay,
              itinerary,
              origin,
              origin2,
              suLocator,
              success,
              total,
              travelType,
              ticketNumber,
              mask0,
              null
          )
      }
  }

  /**
   * Only non-null values are accepted; callers that need to write null wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FlightItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every name is emitted with its value; for null values, whether the pair appears in the
      // output depends on the writer's serializeNulls setting.
      writer.name("airlineLocator")
      nullableStringAdapter.toJson(writer, value_.airlineLocator)
      writer.name("airlineWebsite")
      nullableStringAdapter.toJson(writer, value_.airlineWebsite)
      writer.name("arrivalTime")
      nullableStringAdapter.toJson(writer, value_.arrivalTime)
      writer.name("atpcoFeesAndRestrictions")
      nullableAtpcoFeesAndRestrictionsAdapter.toJson(writer, value_.atpcoFeesAndRestrictions)
      writer.name("cancelled")
      booleanAdapter.toJson(writer, value_.cancelled)
      writer.name("departureTime")
      nullableStringAdapter.toJson(writer, value_.departureTime)
      writer.name("destination")
      nullableStringAdapter.toJson(writer, value_.destination)
      writer.name("destination2")
      nullableStringAdapter.toJson(writer, value_.destination2)
      writer.name("gdsID")
      nullableStringAdapter.toJson(writer, value_.gdsID)
      writer.name("groupPaymentProgramId")
      intAdapter.toJson(writer, value_.groupPaymentProgramId)
      writer.name("isDomestic")
      nullableBooleanAdapter.toJson(writer, value_.isDomestic)
      writer.name("isOneWay")
      nullableBooleanAdapter.toJson(writer, value_.isOneWay)
      writer.name("itinerary")
      nullableItineraryAdapter.toJson(writer, value_.itinerary)
      writer.name("origin")
      nullableStringAdapter.toJson(writer, value_.origin)
      writer.name("origin2")
      nullableStringAdapter.toJson(writer, value_.origin2)
      writer.name("suLocator")
      nullableStringAdapter.toJson(writer, value_.suLocator)
      writer.name("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.name("total")
      doubleAdapter.toJson(writer, value_.total)
      writer.name("travelType")
      nullableStringAdapter.toJson(writer, value_.travelType)
      writer.name("ticketNumber")
      nullableStringAdapter.toJson(writer, value_.ticketNumber)
      writer.endObject()
  }
}
