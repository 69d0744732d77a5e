/*
 * Turns one JSON object into a HotelItem and back, one property at a time. fromJson starts from a
 * default HotelItem and matches each key against the options table with selectName. It then passes
 * the returned index to the adapter for that property's type. toJson writes every property under
 * the same names and in the same order as that table. The adapters are built once from the given
 * Moshi, and each is shared by all properties of one type, so the instance keeps no other state
 * between calls.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for HotelItem. The options order and the when branches must stay in step. A key
 * that appears sets its property; an absent key leaves the property's initializer.
 */
class HotelItemJsonAdapter(moshi: Moshi) : JsonAdapter<HotelItem>() {

  /**
   * There are 58 names here, at indices 0 to 57, and selectName returns a name's position in this
   * list. Inserting a name without shifting every later branch would send values to the wrong
   * property. For example, "roomCode" moved to index 1 would be stored in rateMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rateCode", "rateMessage",
      "roomCode", "name", "id", "geoId", "tripAdvisorRating", "fees", "checkInDate", "checkOutDate",
      "roomDescription", "policyPayment", "policyRoomCancellation", "policyImportantInformation",
      "policyCancellationInstructions", "total", "cityName", "averageNightlyRate",
      "isIsMemberOnlyRate", "roomTitle", "numberOfNights", "feesCollectedAtProperties",
      "propertyThumbLink", "propertyName", "propertyAddress", "propertyType", "propertySourceType",
      "propertyRequestId", "supplierPhone", "roomType", "roomUnitsPerNightPrice", "roomFreebies",
      "propertyStarRating", "propertyStreetAddress", "propertyCityName",
      "propertyStateProvinceCode", "propertyPostalCode", "propertyCountryName",
      "propertyCountryCode", "searchKey", "referenceId", "subtotal", "taxes", "toPayOnArrival",
      "toPayOnArrivalCurrencyCode", "totalCost", "toBePaidNow", "bookingCurrencyCode",
      "bookingFees", "bookingTaxes", "bookingTotal", "rateDepositPercent", "roomBookingId",
      "propertyLocationName", "propertyId", "selectedGuestCount", "selectedUnitCount", "blockbeds")

  /**
   * There is one adapter per value type, shared by every property of that type. The last argument
   * is the first property that uses it: rateCode is the first nullable string and id the first
   * long.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rateCode")

  /**
   * Built from the primitive long class and used only by the two properties that can't hold null,
   * id and geoId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Boxed Float, so a JSON null reads as a null property. It is used for amounts such as total and
   * bookingTaxes, and for tripAdvisorRating.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "tripAdvisorRating")

  /**
   * Primitive boolean, used only by isIsMemberOnlyRate.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isIsMemberOnlyRate")

  /**
   * Boxed Int for counts such as numberOfNights and blockbeds, and for propertyStarRating; a JSON
   * null stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfNights")

  /**
   * The element adapter for FeeTypeWapi is resolved through the same Moshi instance, so whatever
   * adapter it holds for that type decodes each element. The list itself may be null.
   */
  private val nullableListOfFeeTypeWapiAdapter: JsonAdapter<List<FeeTypeWapi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeeTypeWapi::class.java), emptySet(),
      "feesCollectedAtProperties")

  /**
   * Non-null list used only by roomFreebies. Unlike feesCollectedAtProperties, a JSON null here
   * reaches the unexpectedNull throw in fromJson.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "roomFreebies")

  /**
   * 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 9 for
   * "HotelItem" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HotelItem").append(')')
  }

  /**
   * Reads one object, and the reader must be at its opening brace. Keys may come in any order. A
   * repeated key is read again and overwrites the first, so {"name":"A","name":"B"} gives name
   * "B".
   */
  override fun fromJson(reader: JsonReader): HotelItem {
      // Every property is a mutable field set after construction, so no constructor arguments or
      // missing-key checks are needed. A JSON {} returns this object unchanged.
      val result = HotelItem()
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName consumes a known name and returns its index. For a name not in options it
          // returns -1 and leaves the name unread, which is why the -1 branch skips the name
          // before the value.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown names are consumed along with their values.
                  reader.skipName()
                  // skipValue drops a nested value whole, such as "extra":{"a":[1,2]}, so the next
                  // turn of the loop starts at the following key.
                  reader.skipValue()
              }
              // Each branch reads exactly one value with its type's adapter, and a value of the
              // wrong kind, such as an object where rateCode expects a string, makes that adapter
              // throw.
              0 -> result.rateCode = nullableStringAdapter.fromJson(reader)
              1 -> result.rateMessage = nullableStringAdapter.fromJson(reader)
              2 -> result.roomCode = nullableStringAdapter.fromJson(reader)
              3 -> result.name = nullableStringAdapter.fromJson(reader)
              // id, geoId, isIsMemberOnlyRate and roomFreebies are non-null: an explicit JSON null
              // is rejected.
              4 -> result.id = longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("id", "id", reader)
              // A missing geoId key is not an error; only an explicit null reaches the throw.
              5 -> result.geoId = longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("geoId", "geoId", reader)
              // A JSON null sets tripAdvisorRating to null and overwrites whatever default
              // HotelItem gave it.
              6 -> result.tripAdvisorRating = nullableFloatAdapter.fromJson(reader)
              7 -> result.fees = nullableFloatAdapter.fromJson(reader)
              8 -> result.checkInDate = nullableStringAdapter.fromJson(reader)
              9 -> result.checkOutDate = nullableStringAdapter.fromJson(reader)
              10 -> result.roomDescription = nullableStringAdapter.fromJson(reader)
              11 -> result.policyPayment = nullableStringAdapter.fromJson(reader)
              12 -> result.policyRoomCancellation = nullableStringAdapter.fromJson(reader)
              13 -> result.policyImportantInformation = nullableStringAdapter.fromJson(reader)
              14 -> result.policyCancellationInstructions = nullableStringAdapter.fromJson(reader)
              15 -> result.total = nullableFloatAdapter.fromJson(reader)
              16 -> result.cityName = nullableStringAdapter.fromJson(reader)
              17 -> result.averageNightlyRate = nullableFloatAdapter.fromJson(reader)
              // A null here stops the whole read. Values already set on result are lost with it,
              // since result is only returned at the end.
              18 -> result.isIsMemberOnlyRate = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isIsMemberOnlyRate", "isIsMemberOnlyRate", reader)
              19 -> result.roomTitle = nullableStringAdapter.fromJson(reader)
              20 -> result.numberOfNights = nullableIntAdapter.fromJson(reader)
              // An empty array gives an empty list, JSON null gives null, and each element goes
              // through the FeeTypeWapi adapter.
              21 -> result.feesCollectedAtProperties =
                  nullableListOfFeeTypeWapiAdapter.fromJson(reader)
              22 -> result.propertyThumbLink = nullableStringAdapter.fromJson(reader)
              23 -> result.propertyName = nullableStringAdapter.fromJson(reader)
              24 -> result.propertyAddress = nullableStringAdapter.fromJson(reader)
              25 -> result.propertyType = nullableStringAdapter.fromJson(reader)
              26 -> result.propertySourceType = nullableStringAdapter.fromJson(reader)
              27 -> result.propertyRequestId = nullableStringAdapter.fromJson(reader)
              28 -> result.supplierPhone = nullableStringAdapter.fromJson(reader)
              29 -> result.roomType = nullableStringAdapter.fromJson(reader)
              30 -> result.roomUnitsPerNightPrice = nullableFloatAdapter.fromJson(reader)
              // An empty array gives an empty list; only a JSON null reaches the throw.
              31 -> result.roomFreebies = listOfStringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("roomFreebies", "roomFreebies", reader)
              // This reads through the Int adapter, so a fractional value such as 4.5 is rejected
              // rather than rounded.
              32 -> result.propertyStarRating = nullableIntAdapter.fromJson(reader)
              33 -> result.propertyStreetAddress = nullableStringAdapter.fromJson(reader)
              34 -> result.propertyCityName = nullableStringAdapter.fromJson(reader)
              35 -> result.propertyStateProvinceCode = nullableStringAdapter.fromJson(reader)
              36 -> result.propertyPostalCode = nullableStringAdapter.fromJson(reader)
              37 -> result.propertyCountryName = nullableStringAdapter.fromJson(reader)
              38 -> result.propertyCountryCode = nullableStringAdapter.fromJson(reader)
              39 -> result.searchKey = nullableStringAdapter.fromJson(reader)
              40 -> result.referenceId = nullableStringAdapter.fromJson(reader)
              41 -> result.subtotal = nullableFloatAdapter.fromJson(reader)
              42 -> result.taxes = nullableFloatAdapter.fromJson(reader)
              43 -> result.toPayOnArrival = nullableFloatAdapter.fromJson(reader)
              // Currency codes are kept as plain strings, and nothing here checks their format.
              44 -> result.toPayOnArrivalCurrencyCode = nullableStringAdapter.fromJson(reader)
              45 -> result.totalCost = nullableFloatAdapter.fromJson(reader)
              46 -> result.toBePaidNow = nullableFloatAdapter.fromJson(reader)
              47 -> result.bookingCurrencyCode = nullableStringAdapter.fromJson(reader)
              48 -> result.bookingFees = nullableFloatAdapter.fromJson(reader)
              49 -> result.bookingTaxes = nullableFloatAdapter.fromJson(reader)
              50 -> result.bookingTotal = nullableFloatAdapter.fromJson(reader)
              51 -> result.rateDepositPercent = nullableFloatAdapter.fromJson(reader)
              52 -> result.roomBookingId = nullableStringAdapter.fromJson(reader)
              53 -> result.propertyLocationName = nullableStringAdapter.fromJson(reader)
              54 -> result.propertyId = nullableStringAdapter.fromJson(reader)
              55 -> result.selectedGuestCount = nullableIntAdapter.fromJson(reader)
              56 -> result.selectedUnitCount = nullableIntAdapter.fromJson(reader)
              // The last branch, index 57, matches the last name in options, so a name appended
              // there needs a branch 58.
              57 -> result.blockbeds = nullableIntAdapter.fromJson(reader)
          }
      }
      // The loop ends when hasNext turns false, so the closing brace is next and every name and
      // value has been consumed.
      reader.endObject()
      return result
  }

  /**
   * Writes all 58 names in options order. For a null property, the nullable adapter writes JSON
   * null, and JsonWriter drops it together with its name unless serializeNulls is set.
   */
  override fun toJson(writer: JsonWriter, value_: HotelItem?) {
      if (value_ == null) {
          // Reached only when this adapter is used for a nullable HotelItem without nullSafe.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("rateCode")
      nullableStringAdapter.toJson(writer, value_.rateCode)
      writer.name("rateMessage")
      nullableStringAdapter.toJson(writer, value_.rateMessage)
      writer.name("roomCode")
      nullableStringAdapter.toJson(writer, value_.roomCode)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("id")
      // id, geoId, isIsMemberOnlyRate and roomFreebies are non-null in HotelItem, so these four
      // names always appear in the output.
      longAdapter.toJson(writer, value_.id)
      writer.name("geoId")
      longAdapter.toJson(writer, value_.geoId)
      writer.name("tripAdvisorRating")
      nullableFloatAdapter.toJson(writer, value_.tripAdvisorRating)
      writer.name("fees")
      nullableFloatAdapter.toJson(writer, value_.fees)
      writer.name("checkInDate")
      nullableStringAdapter.toJson(writer, value_.checkInDate)
      writer.name("checkOutDate")
      nullableStringAdapter.toJson(writer, value_.checkOutDate)
      writer.name("roomDescription")
      nullableStringAdapter.toJson(writer, value_.roomDescription)
      writer.name("policyPayment")
      nullableStringAdapter.toJson(writer, value_.policyPayment)
      writer.name("policyRoomCancellation")
      nullableStringAdapter.toJson(writer, value_.policyRoomCancellation)
      writer.name("policyImportantInformation")
      nullableStringAdapter.toJson(writer, value_.policyImportantInformation)
      writer.name("policyCancellationInstructions")
      nullableStringAdapter.toJson(writer, value_.policyCancellationInstructions)
      writer.name("total")
      nullableFloatAdapter.toJson(writer, value_.total)
      writer.name("cityName")
      nullableStringAdapter.toJson(writer, value_.cityName)
      writer.name("averageNightlyRate")
      nullableFloatAdapter.toJson(writer, value_.averageNightlyRate)
      writer.name("isIsMemberOnlyRate")
      booleanAdapter.toJson(writer, value_.isIsMemberOnlyRate)
      writer.name("roomTitle")
      nullableStringAdapter.toJson(writer, value_.roomTitle)
      writer.name("numberOfNights")
      nullableIntAdapter.toJson(writer, value_.numberOfNights)
      writer.name("feesCollectedAtProperties")
      // A null list writes JSON null; otherwise an array is written with each element passed
      // through the FeeTypeWapi adapter.
      nullableListOfFeeTypeWapiAdapter.toJson(writer, value_.feesCollectedAtProperties)
      writer.name("propertyThumbLink")
      nullableStringAdapter.toJson(writer, value_.propertyThumbLink)
      writer.name("propertyName")
      nullableStringAdapter.toJson(writer, value_.propertyName)
      writer.name("propertyAddress")
      nullableStringAdapter.toJson(writer, value_.propertyAddress)
      writer.name("propertyType")
      nullableStringAdapter.toJson(writer, value_.propertyType)
      writer.name("propertySourceType")
      nullableStringAdapter.toJson(writer, value_.propertySourceType)
      writer.name("propertyRequestId")
      nullableStringAdapter.toJson(writer, value_.propertyRequestId)
      writer.name("supplierPhone")
      nullableStringAdapter.toJson(writer, value_.supplierPhone)
      writer.name("roomType")
      nullableStringAdapter.toJson(writer, value_.roomType)
      writer.name("roomUnitsPerNightPrice")
      nullableFloatAdapter.toJson(writer, value_.roomUnitsPerNightPrice)
      writer.name("roomFreebies")
      listOfStringAdapter.toJson(writer, value_.roomFreebies)
      writer.name("propertyStarRating")
      nullableIntAdapter.toJson(writer, value_.propertyStarRating)
      writer.name("propertyStreetAddress")
      nullableStringAdapter.toJson(writer, value_.propertyStreetAddress)
      writer.name("propertyCityName")
      nullableStringAdapter.toJson(writer, value_.propertyCityName)
      writer.name("propertyStateProvinceCode")
      nullableStringAdapter.toJson(writer, value_.propertyStateProvinceCode)
      writer.name("propertyPostalCode")
      nullableStringAdapter.toJson(writer, value_.propertyPostalCode)
      writer.name("propertyCountryName")
      nullableStringAdapter.toJson(writer, value_.propertyCountryName)
      writer.name("propertyCountryCode")
      nullableStringAdapter.toJson(writer, value_.propertyCountryCode)
      writer.name("searchKey")
      nullableStringAdapter.toJson(writer, value_.searchKey)
      writer.name("referenceId")
      nullableStringAdapter.toJson(writer, value_.referenceId)
      writer.name("subtotal")
      nullableFloatAdapter.toJson(writer, value_.subtotal)
      writer.name("taxes")
      nullableFloatAdapter.toJson(writer, value_.taxes)
      writer.name("toPayOnArrival")
      nullableFloatAdapter.toJson(writer, value_.toPayOnArrival)
      writer.name("toPayOnArrivalCurrencyCode")
      nullableStringAdapter.toJson(writer, value_.toPayOnArrivalCurrencyCode)
      writer.name("totalCost")
      nullableFloatAdapter.toJson(writer, value_.totalCost)
      writer.name("toBePaidNow")
      nullableFloatAdapter.toJson(writer, value_.toBePaidNow)
      writer.name("bookingCurrencyCode")
      nullableStringAdapter.toJson(writer, value_.bookingCurrencyCode)
      writer.name("bookingFees")
      nullableFloatAdapter.toJson(writer, value_.bookingFees)
      writer.name("bookingTaxes")
      nullableFloatAdapter.toJson(writer, value_.bookingTaxes)
      writer.name("bookingTotal")
      nullableFloatAdapter.toJson(writer, value_.bookingTotal)
      writer.name("rateDepositPercent")
      nullableFloatAdapter.toJson(writer, value_.rateDepositPercent)
      writer.name("roomBookingId")
      nullableStringAdapter.toJson(writer, value_.roomBookingId)
      writer.name("propertyLocationName")
      nullableStringAdapter.toJson(writer, value_.propertyLocationName)
      writer.name("propertyId")
      nullableStringAdapter.toJson(writer, value_.propertyId)
      writer.name("selectedGuestCount")
      nullableIntAdapter.toJson(writer, value_.selectedGuestCount)
      writer.name("selectedUnitCount")
      nullableIntAdapter.toJson(writer, value_.selectedUnitCount)
      writer.name("blockbeds")
      nullableIntAdapter.toJson(writer, value_.blockbeds)
      // Closes the object opened by beginObject. Each name above is followed by exactly one value,
      // written by its adapter call.
      writer.endObject()
  }
}
