/*
 * Reads and writes RollupGroup as a JSON object with seven named keys, using per-type adapters
 * obtained from the Moshi instance at construction. Decoding starts from a RollupGroup built with
 * its no-argument constructor and overwrites only the properties whose keys appear, so absent keys
 * keep that object's defaults. Encoding writes every property under its key in a fixed order.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RollupGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RollupGroup>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson: cmsTag is 0, and so on
   * through proofsRequired at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cmsTag", "discountCode",
      "eligibleTypes", "highPrice", "lowPrice", "opaqueRollupBucket", "proofsRequired")

  /**
   * One adapter serves cmsTag, discountCode and opaqueRollupBucket.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cmsTag")

  private val nullableEligibleTypesAdapter: JsonAdapter<EligibleTypes?> =
      moshi.adapter(EligibleTypes::class.java, emptySet(), "eligibleTypes")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "highPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "proofsRequired")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RollupGroup").append(')') }

  public override fun fromJson(reader: JsonReader): RollupGroup {
    var cmsTag: String? = null
    // Each Set flag separates an explicit JSON null, which is assigned, from an absent key, which
    // keeps the default; e.g. {"cmsTag":null} sets cmsTag to null while {} leaves it as
    // constructed.
    var cmsTagSet = false
    var discountCode: String? = null
    var discountCodeSet = false
    var eligibleTypes: EligibleTypes? = null
    var eligibleTypesSet = false
    // The non-null properties need no flag: null here can only mean the key was absent, since an
    // explicit null throws below.
    var highPrice: Float? = null
    var lowPrice: Float? = null
    var opaqueRollupBucket: String? = null
    var opaqueRollupBucketSet = false
    var proofsRequired: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cmsTag = nullableStringAdapter.fromJson(reader)
          cmsTagSet = true
        }
        1 -> {
          discountCode = nullableStringAdapter.fromJson(reader)
          discountCodeSet = true
        }
        2 -> {
          eligibleTypes = nullableEligibleTypesAdapter.fromJson(reader)
          eligibleTypesSet = true
        }
        // An explicit null for highPrice, lowPrice or proofsRequired throws a JsonDataException
        // naming the key and the reader path.
        3 -> highPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highPrice",
            "highPrice", reader)
        4 -> lowPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowPrice",
            "lowPrice", reader)
        5 -> {
          opaqueRollupBucket = nullableStringAdapter.fromJson(reader)
          opaqueRollupBucketSet = true
        }
        6 -> proofsRequired = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("proofsRequired", "proofsRequired", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RollupGroup()
    if (cmsTagSet) result.cmsTag = cmsTag
    if (discountCodeSet) result.discountCode = discountCode
    if (eligibleTypesSet) result.eligibleTypes = eligibleTypes
    // A missing price falls back to the value the fresh RollupGroup already holds.
    result.highPrice = highPrice ?: result.highPrice
    result.lowPrice = lowPrice ?: result.lowPrice
    if (opaqueRollupBucketSet) result.opaqueRollupBucket = opaqueRollupBucket
    result.proofsRequired = proofsRequired ?: result.proofsRequired
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: RollupGroup?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven names in declaration order, whichever keys were present when the object was
    // read.
    writer.beginObject()
    writer.name("cmsTag")
    nullableStringAdapter.toJson(writer, value.cmsTag)
    writer.name("discountCode")
    nullableStringAdapter.toJson(writer, value.discountCode)
    writer.name("eligibleTypes")
    nullableEligibleTypesAdapter.toJson(writer, value.eligibleTypes)
    writer.name("highPrice")
    floatAdapter.toJson(writer, value.highPrice)
    writer.name("lowPrice")
    floatAdapter.toJson(writer, value.lowPrice)
    writer.name("opaqueRollupBucket")
    nullableStringAdapter.toJson(writer, value.opaqueRollupBucket)
    writer.name("proofsRequired")
    intAdapter.toJson(writer, value.proofsRequired)
    writer.endObject()
  }
}
