/*
 * Converts BrandDetail to and from a JSON object of ten named properties, handing each value to an
 * adapter the given Moshi supplies for its type. Reading stores values in locals and records in a
 * bit mask which defaulted properties appeared. Once the object closes, it calls either the
 * primary constructor or a reflectively found defaults constructor that receives the mask. Writing
 * emits all ten properties in table order, and the cached constructor is the only state kept
 * between calls.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dornezo.triplingo.data.itinerary.model.EligibleTypes
import java.lang.reflect.Constructor

class BrandDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrandDetail>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandCarriersName", "brandLegs",
      "cabinMajority", "callOut", "currentPrice", "currentUuid", "displayCarrierCode",
      "eligibleTypes", "recommended", "upsellAmount")

  /**
   * Shared by the three non-null string properties brandCarriersName, cabinMajority and
   * currentUuid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "brandCarriersName")

  private val listOfBrandLegAdapter: JsonAdapter<List<BrandLeg>> =
      moshi.adapter<List<BrandLeg>>(Types.newParameterizedType(List::class.java,
      BrandLeg::class.java), emptySet(), "brandLegs")

  /**
   * Used for callOut and displayCarrierCode, whose JSON null is stored as null instead of
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "callOut")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "currentPrice")

  private val eligibleTypesAdapter: JsonAdapter<EligibleTypes> =
      moshi.adapter<EligibleTypes>(EligibleTypes::class.java, emptySet(), "eligibleTypes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "recommended")

  /**
   * Looked up on the first read that needs the defaults constructor and reused after that;
   * concurrent first reads may each look it up, with the same result.
   */
  @Volatile
  private var constructorRef: Constructor<BrandDetail>? = null

  /**
   * 33 is the exact length built: 21 prefix characters, 11 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BrandDetail").append(')') }

  override fun fromJson(reader: JsonReader): BrandDetail {
    var brandCarriersName: String? = null
    var brandLegs: List<BrandLeg>? = null
    var cabinMajority: String? = null
    var callOut: String? = null
    var currentPrice: Double? = null
    var currentUuid: String? = null
    var displayCarrierCode: String? = null
    var eligibleTypes: EligibleTypes? = null
    // Starts as false, not null; if the key is absent, bit 8 stays set and the defaults
    // constructor uses its own default instead of this false.
    var recommended: Boolean? = false
    var upsellAmount: Double? = null
    // All bits start set; reading brandLegs clears bit 1 and reading recommended clears bit 8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here during reading, whereas a key that never appears fails
        // later with missingProperty.
        0 -> brandCarriersName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandCarriersName", "brandCarriersName", reader)
        1 -> {
          brandLegs = listOfBrandLegAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandLegs", "brandLegs", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> cabinMajority = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabinMajority", "cabinMajority", reader)
        3 -> callOut = nullableStringAdapter.fromJson(reader)
        4 -> currentPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPrice", "currentPrice", reader)
        5 -> currentUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentUuid", "currentUuid", reader)
        6 -> displayCarrierCode = nullableStringAdapter.fromJson(reader)
        7 -> eligibleTypes = eligibleTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibleTypes", "eligibleTypes", reader)
        8 -> {
          recommended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommended", "recommended", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> upsellAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upsellAmount", "upsellAmount", reader)
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used.
    if (mask0 == 0x102.inv()) {
      // 0x102 covers bits 1 and 8 (2 plus 256), so this branch runs only when both brandLegs and
      // recommended were read, which is why the cast and !! below hold.
      return BrandDetail(
        brandCarriersName = brandCarriersName ?: throw Util.missingProperty("brandCarriersName", "brandCarriersName", reader),
        brandLegs = brandLegs as List<BrandLeg>,
        cabinMajority = cabinMajority ?: throw Util.missingProperty("cabinMajority", "cabinMajority", reader),
        callOut = callOut,
        currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice", reader),
        currentUuid = currentUuid ?: throw Util.missingProperty("currentUuid", "currentUuid", reader),
        displayCarrierCode = displayCarrierCode,
        eligibleTypes = eligibleTypes ?: throw Util.missingProperty("eligibleTypes", "eligibleTypes", reader),
        recommended = recommended!!,
        upsellAmount = upsellAmount ?: throw Util.missingProperty("upsellAmount", "upsellAmount", reader)
      )
    } else {
      // Example: an object without recommended leaves mask0 at ~2, not ~0x102, so this path runs
      // and the constructor uses its own default for recommended.
      val localConstructor: Constructor<BrandDetail> = this.constructorRef ?:
          BrandDetail::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, EligibleTypes::class.java, Boolean::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter types above: ten properties, the mask, then null
      // for the marker; a missing non-default property throws before the call.
      return localConstructor.newInstance(
          brandCarriersName ?: throw Util.missingProperty("brandCarriersName", "brandCarriersName", reader),
          brandLegs,
          cabinMajority ?: throw Util.missingProperty("cabinMajority", "cabinMajority", reader),
          callOut,
          currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice", reader),
          currentUuid ?: throw Util.missingProperty("currentUuid", "currentUuid", reader),
          displayCarrierCode,
          eligibleTypes ?: throw Util.missingProperty("eligibleTypes", "eligibleTypes", reader),
          recommended,
          upsellAmount ?: throw Util.missingProperty("upsellAmount", "upsellAmount", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes nullable properties too, under the same names the reader matches, so this output reads
   * back through the primary constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: BrandDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandCarriersName")
    stringAdapter.toJson(writer, value_.brandCarriersName)
    writer.name("brandLegs")
    listOfBrandLegAdapter.toJson(writer, value_.brandLegs)
    writer.name("cabinMajority")
    stringAdapter.toJson(writer, value_.cabinMajority)
    writer.name("callOut")
    nullableStringAdapter.toJson(writer, value_.callOut)
    writer.name("currentPrice")
    doubleAdapter.toJson(writer, value_.currentPrice)
    writer.name("currentUuid")
    stringAdapter.toJson(writer, value_.currentUuid)
    writer.name("displayCarrierCode")
    nullableStringAdapter.toJson(writer, value_.displayCarrierCode)
    writer.name("eligibleTypes")
    eligibleTypesAdapter.toJson(writer, value_.eligibleTypes)
    writer.name("recommended")
    booleanAdapter.toJson(writer, value_.recommended)
    writer.name("upsellAmount")
    doubleAdapter.toJson(writer, value_.upsellAmount)
    writer.endObject()
  }
}
