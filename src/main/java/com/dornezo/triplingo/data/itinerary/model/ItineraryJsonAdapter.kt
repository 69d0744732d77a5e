/*
 * Converts Itinerary values to and from JSON objects through Moshi, handling 63 named properties
 * in one fixed order. Reading matches each incoming name against a prebuilt options table, decodes
 * its value with a child adapter shared by every property of that type, and clears one bit per
 * property in two 32-bit masks. When every property arrived, the primary constructor is called
 * directly. Otherwise a constructor that also takes the masks is looked up by reflection, so
 * Kotlin's declared defaults fill the missing properties, and that constructor is cached in a
 * volatile field. Writing emits all 63 names in the same order the options table lists them.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dornezo.triplingo.data.upsell.model.BrandDetail
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised, to resolve each child
 * adapter once. After construction, constructorRef is the only field that changes, and it changes
 * only from null to the looked-up constructor.
 */
class ItineraryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Itinerary>() {
  /**
   * The position of each name in this list is the number that selectName returns and that the when
   * in fromJson branches on. For example, "legs" is at index 31 and "marketingMessage" at 32.
   * Inserting, removing or reordering a name shifts every later index, so the when cases and mask
   * bits must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountTypeEligible",
      "advancePurchaseDays", "ageEligible", "airlineChargingTotal", "availableSeatCount",
      "basePrice", "bookingPartnerTotal", "cabin", "cabinAlternativeItineraries", "cabinMajority",
      "carrierCode", "carrierDescription", "cityAirports", "currencyCode", "differentAirports",
      "differentOrigDest", "displayBasePrice", "displayCurrencyCode",
      "displayDynamicDiscountAmount", "displayPrice", "displayPublishedTotal", "displayServiceFee",
      "displayTaxTotalWithoutDomestic", "displayTotal", "displayUSTax", "domestic", "duration",
      "dynamicDiscountAmount", "eligibilityDisclaimer", "eligible", "eligibleTypes", "legs",
      "marketingMessage", "maxLayoverDuration", "maxStops", "numberOfPassengers", "numberOfProofs",
      "opaqueRollupBucket", "price", "promotionDiscount", "proofTypes", "rankByFastest",
      "rankByPrice", "rankByRecommended", "requiresPassportInfo", "serviceFee",
      "serviceFeeCurrencyCode", "sucancelFees", "taxTotalWithoutUS", "thirdPartyBooker", "total",
      "travelerPassportRequired", "ustax", "uuid", "validationRequired", "verifiedOnly",
      "opaqueGroup", "itemCount", "opaqueRollupMessage", "opaqueMessage",
      "opaqueRollupTitleMessage", "selectedAlternativeItineary", "dynamicDiscountMessage")

  /**
   * A single adapter serves every Boolean property, not only accountTypeEligible; the name passed
   * here labels Moshi's lookup error messages. Using the primitive class makes Moshi return its
   * adapter for unboxed boolean values.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "accountTypeEligible")

  /**
   * Shared by all ten Int properties, from advancePurchaseDays to itemCount; the field name
   * argument is only the label for lookup errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "advancePurchaseDays")

  /**
   * Shared by every Double property in the class, including all the display and tax amounts, price
   * and total.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "airlineChargingTotal")

  /**
   * Shared by all the nullable String properties. Its result is stored without a null check, so a
   * JSON null becomes a null property value rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cabin")

  /**
   * Types.newParameterizedType builds the runtime type List<AlternativeItinerary>, so Moshi
   * supplies a list adapter that decodes each element with the AlternativeItinerary adapter. A raw
   * List::class would lose the element type.
   */
  private val listOfAlternativeItineraryAdapter:
      JsonAdapter<List<AlternativeItinerary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AlternativeItinerary::class.java),
      emptySet(), "cabinAlternativeItineraries")

  /**
   * Same construction as above for List<CityAirport>; the resulting list adapter reads and writes
   * a JSON array of CityAirport objects.
   */
  private val listOfCityAirportAdapter: JsonAdapter<List<CityAirport>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CityAirport::class.java),
      emptySet(), "cityAirports")

  /**
   * Its result is assigned to eligibleTypes without a null check, so the property may legitimately
   * end up null.
   */
  private val nullableEligibleTypesAdapter: JsonAdapter<EligibleTypes?> =
      moshi.adapter(EligibleTypes::class.java, emptySet(), "eligibleTypes")

  /**
   * Produces the List<Leg> adapter used for the legs property, which is the last property tracked
   * in mask0.
   */
  private val listOfLegAdapter: JsonAdapter<List<Leg>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Leg::class.java), emptySet(),
      "legs")

  /**
   * Its result is assigned without a null check, so a JSON null for marketingMessage leaves that
   * property null.
   */
  private val nullableMarketingMessageAdapter: JsonAdapter<MarketingMessage?> =
      moshi.adapter(MarketingMessage::class.java, emptySet(), "marketingMessage")

  /**
   * Reads and writes selectedAlternativeItineary as a BrandDetail, a type from the upsell model
   * package, under the JSON name spelled exactly as in the options list.
   */
  private val nullableBrandDetailAdapter: JsonAdapter<BrandDetail?> =
      moshi.adapter(BrandDetail::class.java, emptySet(), "selectedAlternativeItineary")

  @Volatile
  private var constructorRef: Constructor<Itinerary>? = null

  /**
   * The capacity 31 equals the exact length of the result: "GeneratedJsonAdapter(" has 21
   * characters, "Itinerary" has 9 and ")" has 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Itinerary").append(')') }

  /**
   * Consumes exactly one JSON object from the reader and returns a new Itinerary. It throws if a
   * non-null property carries JSON null, and any failure from a child adapter propagates
   * unchanged.
   */
  override fun fromJson(reader: JsonReader): Itinerary {
    // Each local keeps the last value read for its name. If the same name appears twice in one
    // object, the later value overwrites the earlier one, and its mask bit is simply cleared
    // again.
    var accountTypeEligible: Boolean? = false
    var advancePurchaseDays: Int? = 0
    var ageEligible: Boolean? = false
    var airlineChargingTotal: Double? = 0.0
    var availableSeatCount: Int? = 0
    var basePrice: Double? = 0.0
    var bookingPartnerTotal: Double? = 0.0
    var cabin: String? = null
    var cabinAlternativeItineraries: List<AlternativeItinerary>? = null
    var cabinMajority: String? = null
    var carrierCode: String? = null
    var carrierDescription: String? = null
    var cityAirports: List<CityAirport>? = null
    var currencyCode: String? = null
    var differentAirports: Boolean? = false
    var differentOrigDest: Boolean? = false
    var displayBasePrice: Double? = 0.0
    var displayCurrencyCode: String? = null
    var displayDynamicDiscountAmount: Double? = 0.0
    var displayPrice: Double? = 0.0
    var displayPublishedTotal: Double? = 0.0
    var displayServiceFee: Double? = 0.0
    var displayTaxTotalWithoutDomestic: Double? = 0.0
    var displayTotal: Double? = 0.0
    var displayUSTax: Double? = 0.0
    var domestic: Boolean? = false
    var duration: Int? = 0
    var dynamicDiscountAmount: Double? = 0.0
    var eligibilityDisclaimer: String? = null
    var eligible: Boolean? = false
    var eligibleTypes: EligibleTypes? = null
    var legs: List<Leg>? = null
    var marketingMessage: MarketingMessage? = null
    var maxLayoverDuration: Int? = 0
    var maxStops: Int? = 0
    var numberOfPassengers: Int? = 0
    var numberOfProofs: Int? = 0
    var opaqueRollupBucket: String? = null
    var price: Double? = 0.0
    var promotionDiscount: Double? = 0.0
    var proofTypes: String? = null
    var rankByFastest: Int? = 0
    var rankByPrice: Int? = 0
    var rankByRecommended: Int? = 0
    var requiresPassportInfo: Boolean? = false
    var serviceFee: Double? = 0.0
    var serviceFeeCurrencyCode: String? = null
    var sucancelFees: Double? = 0.0
    var taxTotalWithoutUS: Double? = 0.0
    var thirdPartyBooker: Boolean? = false
    var total: Double? = 0.0
    var travelerPassportRequired: Boolean? = false
    var ustax: Double? = 0.0
    var uuid: String? = null
    var validationRequired: Boolean? = false
    var verifiedOnly: Boolean? = false
    var opaqueGroup: Boolean? = false
    var itemCount: Int? = 0
    var opaqueRollupMessage: String? = null
    var opaqueMessage: String? = null
    var opaqueRollupTitleMessage: String? = null
    var selectedAlternativeItineary: BrandDetail? = null
    var dynamicDiscountMessage: String? = null
    // A set bit marks a property absent from the JSON, for which the constructor default applies.
    var mask0 = -1
    // mask1 covers indices 32 through 62. Its bit 31 has no property, so it stays set no matter
    // what the JSON contains.
    var mask1 = -1
    // Requires the next token to open an object. Names may then arrive in any order, because each
    // one is dispatched by its index rather than by its position in the input.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name with the options table and returns its index, or -1 when
      // the name is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are dropped. skipValue consumes the whole value, including any nested
          // object or array, so the loop resumes at the next name.
          reader.skipName()
          reader.skipValue()
        }
        // For non-null types, a JSON null makes the element adapter return null. The ?: then
        // throws the exception built by Util.unexpectedNull, naming the property and the reader's path. The
        // default is not used in that case.
        0 -> {
          accountTypeEligible = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountTypeEligible", "accountTypeEligible", reader)
          // Index n below 32 clears bit n of mask0. For example, index 5 (basePrice) ands with
          // 0x20.inv(), which is 0xffffffdf, turning bit 5 off and leaving the other bits as they
          // were.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          advancePurchaseDays = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("advancePurchaseDays", "advancePurchaseDays", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ageEligible = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ageEligible", "ageEligible", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          airlineChargingTotal = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("airlineChargingTotal", "airlineChargingTotal", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          availableSeatCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availableSeatCount", "availableSeatCount", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          basePrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("basePrice", "basePrice", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          bookingPartnerTotal = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bookingPartnerTotal", "bookingPartnerTotal", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // Nullable properties skip the unexpectedNull check. An explicit JSON null is stored and
          // still clears the bit, so it counts as present and overrides the constructor default.
          // Only a missing name falls back to the default.
          cabin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // A missing cabinAlternativeItineraries takes the constructor default, but an explicit
          // JSON null here throws. The two cases of absence are therefore handled differently.
          cabinAlternativeItineraries = listOfAlternativeItineraryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cabinAlternativeItineraries", "cabinAlternativeItineraries",
              reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          cabinMajority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          carrierCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          carrierDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          cityAirports = listOfCityAirportAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cityAirports", "cityAirports", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          differentAirports = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("differentAirports", "differentAirports", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          differentOrigDest = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("differentOrigDest", "differentOrigDest", reader)
          // 0xffff7fff is larger than Int.MAX_VALUE, so Kotlin types the literal as Long. toInt()
          // keeps its low 32 bits, which gives an Int of -32769 where only bit 15 (0x8000) is
          // zero.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          displayBasePrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayBasePrice", "displayBasePrice", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          displayCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          displayDynamicDiscountAmount = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayDynamicDiscountAmount", "displayDynamicDiscountAmount",
              reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          displayPrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayPrice", "displayPrice", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          displayPublishedTotal = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayPublishedTotal", "displayPublishedTotal", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          displayServiceFee = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayServiceFee", "displayServiceFee", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          displayTaxTotalWithoutDomestic = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayTaxTotalWithoutDomestic", "displayTaxTotalWithoutDomestic",
              reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          displayTotal = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayTotal", "displayTotal", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          displayUSTax = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayUSTax", "displayUSTax", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          domestic = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("domestic", "domestic", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          duration = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("duration", "duration", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          dynamicDiscountAmount = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dynamicDiscountAmount", "dynamicDiscountAmount", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          eligibilityDisclaimer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          eligible = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eligible", "eligible", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          eligibleTypes = nullableEligibleTypesAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          legs = listOfLegAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("legs", "legs", reader)
          // 0x7fffffff fits in an Int and clears bit 31, the sign bit. Once all of indices 0 to 31
          // have been read, mask0 has gone from -1 to exactly 0.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          marketingMessage = nullableMarketingMessageAdapter.fromJson(reader)
          // Index k from 32 upward clears bit k − 32 of mask1. Here 32 clears bit 0 (0xfffffffe),
          // and the last case, 62, clears bit 30 (0xbfffffff).
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          maxLayoverDuration = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxLayoverDuration", "maxLayoverDuration", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          maxStops = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxStops", "maxStops", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          numberOfPassengers = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("numberOfPassengers", "numberOfPassengers", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          numberOfProofs = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("numberOfProofs", "numberOfProofs", reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          opaqueRollupBucket = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          price = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("price", "price", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          promotionDiscount = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionDiscount", "promotionDiscount", reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          proofTypes = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          rankByFastest = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rankByFastest", "rankByFastest", reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          rankByPrice = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rankByPrice", "rankByPrice", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          rankByRecommended = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rankByRecommended", "rankByRecommended", reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          requiresPassportInfo = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requiresPassportInfo", "requiresPassportInfo", reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          serviceFee = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceFee", "serviceFee", reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          serviceFeeCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          sucancelFees = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sucancelFees", "sucancelFees", reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          taxTotalWithoutUS = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("taxTotalWithoutUS", "taxTotalWithoutUS", reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          thirdPartyBooker = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("thirdPartyBooker", "thirdPartyBooker", reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          total = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("total", "total", reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          travelerPassportRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("travelerPassportRequired", "travelerPassportRequired", reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          ustax = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ustax", "ustax", reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          validationRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("validationRequired", "validationRequired", reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          verifiedOnly = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("verifiedOnly", "verifiedOnly", reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          opaqueGroup = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("opaqueGroup", "opaqueGroup", reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          itemCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("itemCount", "itemCount", reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          opaqueRollupMessage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          opaqueMessage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        60 -> {
          opaqueRollupTitleMessage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          selectedAlternativeItineary = nullableBrandDetailAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          dynamicDiscountMessage = nullableStringAdapter.fromJson(reader)
          // Any change to this index or mask must agree with the options list and with the
          // completeness check after the loop.
          mask1 = mask1 and 0xbfffffff.toInt()
        }
      }
    }
    // Consumes the closing brace before any object is built, so the reader is left positioned
    // after this object even when construction then fails.
    reader.endObject()
    // Every name was seen exactly when mask0 is 0 and mask1 has only its unused bit 31 left, which
    // is 0x80000000.toInt() or Int.MIN_VALUE. If even one name is missing, for example uuid (index
    // 53, bit 21 of mask1), mask1 becomes 0x80200000 and execution takes the reflective path
    // below.
    if (mask0 == 0 && mask1 == 0x80000000.toInt()) {
      // On this path every bit was cleared, so every non-null local was assigned through a branch
      // that throws on null. The !! operators and list casts therefore only unwrap values; the
      // nullable locals pass through as read.
      return Itinerary(
        accountTypeEligible!!,
        advancePurchaseDays!!,
        ageEligible!!,
        airlineChargingTotal!!,
        availableSeatCount!!,
        basePrice!!,
        bookingPartnerTotal!!,
        cabin,
        cabinAlternativeItineraries as List<AlternativeItinerary>,
        cabinMajority,
        carrierCode,
        carrierDescription,
        cityAirports as List<CityAirport>,
        currencyCode,
        differentAirports!!,
        differentOrigDest!!,
        displayBasePrice!!,
        displayCurrencyCode,
        displayDynamicDiscountAmount!!,
        displayPrice!!,
        displayPublishedTotal!!,
        displayServiceFee!!,
        displayTaxTotalWithoutDomestic!!,
        displayTotal!!,
        displayUSTax!!,
        domestic!!,
        duration!!,
        dynamicDiscountAmount!!,
        eligibilityDisclaimer,
        eligible!!,
        eligibleTypes,
        legs as List<Leg>,
        marketingMessage,
        maxLayoverDuration!!,
        maxStops!!,
        numberOfPassengers!!,
        numberOfProofs!!,
        opaqueRollupBucket,
        price!!,
        promotionDiscount!!,
        proofTypes,
        rankByFastest!!,
        rankByPrice!!,
        rankByRecommended!!,
        requiresPassportInfo!!,
        serviceFee!!,
        serviceFeeCurrencyCode,
        sucancelFees!!,
        taxTotalWithoutUS!!,
        thirdPartyBooker!!,
        total!!,
        travelerPassportRequired!!,
        ustax!!,
        uuid,
        validationRequired!!,
        verifiedOnly!!,
        opaqueGroup!!,
        itemCount!!,
        opaqueRollupMessage,
        opaqueMessage,
        opaqueRollupTitleMessage,
        selectedAlternativeItineary,
        dynamicDiscountMessage
        )
    }
    // The parameter list must match Itinerary's declared constructor parameters in order and type.
    // It is followed by two Ints for mask0 and mask1 and a final Util.DEFAULT_CONSTRUCTOR_MARKER parameter. Adding,
    // removing, reordering or retyping a property in Itinerary requires the same change here. If
    // they drift apart, getDeclaredConstructor throws NoSuchMethodException at run time.
    val localConstructor: Constructor<Itinerary> = this.constructorRef ?:
        Itinerary::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        String::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, EligibleTypes::class.java, List::class.java,
        MarketingMessage::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, BrandDetail::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The arguments follow the same order as the parameter types above. Primitive values are boxed
    // for newInstance, and the placeholders fill slots whose mask bit is still set. The final null
    // fills the Util.DEFAULT_CONSTRUCTOR_MARKER slot.
    return localConstructor.newInstance(
        accountTypeEligible,
        advancePurchaseDays,
        ageEligible,
        airlineChargingTotal,
        availableSeatCount,
        basePrice,
        bookingPartnerTotal,
        cabin,
        cabinAlternativeItineraries,
        cabinMajority,
        carrierCode,
        carrierDescription,
        cityAirports,
        currencyCode,
        differentAirports,
        differentOrigDest,
        displayBasePrice,
        displayCurrencyCode,
        displayDynamicDiscountAmount,
        displayPrice,
        displayPublishedTotal,
        displayServiceFee,
        displayTaxTotalWithoutDomestic,
        displayTotal,
        displayUSTax,
        domestic,
        duration,
        dynamicDiscountAmount,
        eligibilityDisclaimer,
        eligible,
        eligibleTypes,
        legs,
        marketingMessage,
        maxLayoverDuration,
        maxStops,
        numberOfPassengers,
        numberOfProofs,
        opaqueRollupBucket,
        price,
        promotionDiscount,
        proofTypes,
        rankByFastest,
        rankByPrice,
        rankByRecommended,
        requiresPassportInfo,
        serviceFee,
        serviceFeeCurrencyCode,
        sucancelFees,
        taxTotalWithoutUS,
        thirdPartyBooker,
        total,
        travelerPassportRequired,
        ustax,
        uuid,
        validationRequired,
        verifiedOnly,
        opaqueGroup,
        itemCount,
        opaqueRollupMessage,
        opaqueMessage,
        opaqueRollupTitleMessage,
        selectedAlternativeItineary,
        dynamicDiscountMessage,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes value_ as one JSON object with all 63 names, in the same order as the options table and
   * the constructor parameters. Nothing is skipped on the adapter's side.
   */
  override fun toJson(writer: JsonWriter, value_: Itinerary?) {
    // This adapter accepts only non-null values. Callers that may pass null must use the
    // nullSafe() wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A matching endObject follows the last property. Each name call is paired with exactly one
    // value write from the shared adapter for that property's type.
    writer.beginObject()
    writer.name("accountTypeEligible")
    booleanAdapter.toJson(writer, value_.accountTypeEligible)
    writer.name("advancePurchaseDays")
    intAdapter.toJson(writer, value_.advancePurchaseDays)
    writer.name("ageEligible")
    booleanAdapter.toJson(writer, value_.ageEligible)
    writer.name("airlineChargingTotal")
    doubleAdapter.toJson(writer, value_.airlineChargingTotal)
    writer.name("availableSeatCount")
    intAdapter.toJson(writer, value_.availableSeatCount)
    writer.name("basePrice")
    doubleAdapter.toJson(writer, value_.basePrice)
    writer.name("bookingPartnerTotal")
    doubleAdapter.toJson(writer, value_.bookingPartnerTotal)
    writer.name("cabin")
    // For a null cabin, the writer's serializeNulls setting decides whether "cabin": null is
    // written or the name is dropped. A dropped name is read back by fromJson as absent, so that
    // property then takes its constructor default.
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("cabinAlternativeItineraries")
    // The list is non-null by type, so the list adapter always writes a JSON array, which is empty
    // for an empty list.
    listOfAlternativeItineraryAdapter.toJson(writer,
        value_.cabinAlternativeItineraries)
    writer.name("cabinMajority")
    nullableStringAdapter.toJson(writer, value_.cabinMajority)
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value_.carrierCode)
    writer.name("carrierDescription")
    nullableStringAdapter.toJson(writer, value_.carrierDescription)
    writer.name("cityAirports")
    listOfCityAirportAdapter.toJson(writer, value_.cityAirports)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("differentAirports")
    booleanAdapter.toJson(writer, value_.differentAirports)
    writer.name("differentOrigDest")
    booleanAdapter.toJson(writer, value_.differentOrigDest)
    writer.name("displayBasePrice")
    doubleAdapter.toJson(writer, value_.displayBasePrice)
    writer.name("displayCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.displayCurrencyCode)
    writer.name("displayDynamicDiscountAmount")
    doubleAdapter.toJson(writer, value_.displayDynamicDiscountAmount)
    writer.name("displayPrice")
    doubleAdapter.toJson(writer, value_.displayPrice)
    writer.name("displayPublishedTotal")
    doubleAdapter.toJson(writer, value_.displayPublishedTotal)
    writer.name("displayServiceFee")
    doubleAdapter.toJson(writer, value_.displayServiceFee)
    writer.name("displayTaxTotalWithoutDomestic")
    doubleAdapter.toJson(writer, value_.displayTaxTotalWithoutDomestic)
    writer.name("displayTotal")
    doubleAdapter.toJson(writer, value_.displayTotal)
    writer.name("displayUSTax")
    doubleAdapter.toJson(writer, value_.displayUSTax)
    writer.name("domestic")
    booleanAdapter.toJson(writer, value_.domestic)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("dynamicDiscountAmount")
    doubleAdapter.toJson(writer, value_.dynamicDiscountAmount)
    writer.name("eligibilityDisclaimer")
    nullableStringAdapter.toJson(writer, value_.eligibilityDisclaimer)
    writer.name("eligible")
    booleanAdapter.toJson(writer, value_.eligible)
    writer.name("eligibleTypes")
    nullableEligibleTypesAdapter.toJson(writer, value_.eligibleTypes)
    writer.name("legs")
    // Writes legs as a JSON array through the List<Leg> adapter. Its elements go through the Leg
    // adapter that Moshi resolved when this adapter was constructed.
    listOfLegAdapter.toJson(writer, value_.legs)
    writer.name("marketingMessage")
    // A null marketingMessage follows the same serializeNulls rule as the nullable strings. A
    // non-null one is written as a nested object by its own adapter.
    nullableMarketingMessageAdapter.toJson(writer, value_.marketingMessage)
    writer.name("maxLayoverDuration")
    intAdapter.toJson(writer, value_.maxLayoverDuration)
    writer.name("maxStops")
    intAdapter.toJson(writer, value_.maxStops)
    writer.name("numberOfPassengers")
    intAdapter.toJson(writer, value_.numberOfPassengers)
    writer.name("numberOfProofs")
    intAdapter.toJson(writer, value_.numberOfProofs)
    writer.name("opaqueRollupBucket")
    nullableStringAdapter.toJson(writer, value_.opaqueRollupBucket)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("promotionDiscount")
    doubleAdapter.toJson(writer, value_.promotionDiscount)
    writer.name("proofTypes")
    nullableStringAdapter.toJson(writer, value_.proofTypes)
    writer.name("rankByFastest")
    intAdapter.toJson(writer, value_.rankByFastest)
    writer.name("rankByPrice")
    intAdapter.toJson(writer, value_.rankByPrice)
    writer.name("rankByRecommended")
    intAdapter.toJson(writer, value_.rankByRecommended)
    writer.name("requiresPassportInfo")
    booleanAdapter.toJson(writer, value_.requiresPassportInfo)
    writer.name("serviceFee")
    doubleAdapter.toJson(writer, value_.serviceFee)
    writer.name("serviceFeeCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.serviceFeeCurrencyCode)
    writer.name("sucancelFees")
    doubleAdapter.toJson(writer, value_.sucancelFees)
    writer.name("taxTotalWithoutUS")
    doubleAdapter.toJson(writer, value_.taxTotalWithoutUS)
    writer.name("thirdPartyBooker")
    booleanAdapter.toJson(writer, value_.thirdPartyBooker)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.name("travelerPassportRequired")
    booleanAdapter.toJson(writer, value_.travelerPassportRequired)
    writer.name("ustax")
    doubleAdapter.toJson(writer, value_.ustax)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("validationRequired")
    booleanAdapter.toJson(writer, value_.validationRequired)
    writer.name("verifiedOnly")
    booleanAdapter.toJson(writer, value_.verifiedOnly)
    writer.name("opaqueGroup")
    booleanAdapter.toJson(writer, value_.opaqueGroup)
    writer.name("itemCount")
    intAdapter.toJson(writer, value_.itemCount)
    writer.name("opaqueRollupMessage")
    nullableStringAdapter.toJson(writer, value_.opaqueRollupMessage)
    writer.name("opaqueMessage")
    nullableStringAdapter.toJson(writer, value_.opaqueMessage)
    writer.name("opaqueRollupTitleMessage")
    nullableStringAdapter.toJson(writer, value_.opaqueRollupTitleMessage)
    writer.name("selectedAlternativeItineary")
    // The BrandDetail value is written under the same name fromJson reads back, the
    // selectedAlternativeItineary spelling, so output from this method can be parsed again by this
    // adapter.
    nullableBrandDetailAdapter.toJson(writer, value_.selectedAlternativeItineary)
    writer.name("dynamicDiscountMessage")
    nullableStringAdapter.toJson(writer, value_.dynamicDiscountMessage)
    // Closes the object opened above. If a child adapter threw part way through, this line is not
    // reached, and the writer is left with the object still open.
    writer.endObject()
  }
}
