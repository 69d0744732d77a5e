/*
 * Converts AtpcoFeesAndRestrictions to and from JSON through Moshi. fromJson reads the four keys
 * with delegate adapters held as fields, and uses mask0 to record which of the two list parameters
 * with defaults were supplied. When both were supplied it calls the constructor directly.
 * Otherwise it calls Kotlin's defaults constructor by reflection, cached in constructorRef, and
 * passes the mask so that omitted lists become empty. toJson writes all four properties in a fixed
 * order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AtpcoFeesAndRestrictionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AtpcoFeesAndRestrictions>() {
  /**
   * The capacity 46 is 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AtpcoFeesAndRestrictions").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("inboundRules", "outboundRules",
      "suPenalties", "sucancelFees")

  private val listOfInboundRuleAdapter: JsonAdapter<List<InboundRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InboundRule::class.java),
      emptySet(), "inboundRules")

  private val listOfOutboundRuleAdapter: JsonAdapter<List<OutboundRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutboundRule::class.java),
      emptySet(), "outboundRules")

  private val nullableSuPenaltiesAdapter: JsonAdapter<SuPenalties?> = moshi.adapter(SuPenalties::class.java,
      emptySet(), "suPenalties")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sucancelFees")

  /**
   * Filled by the first fromJson call that lacks a list key and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<AtpcoFeesAndRestrictions>? = null

  public override fun fromJson(reader: JsonReader): AtpcoFeesAndRestrictions {
    var inboundRules: List<InboundRule>? = null
    var outboundRules: List<OutboundRule>? = null
    var suPenalties: SuPenalties? = null
    var sucancelFees: Double? = null
    // Starts as -1 with every bit set, and a set bit means the default is used; bit 0 stands for
    // inboundRules and bit 1 for outboundRules.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a list throws an exception naming the property and the JSON path,
          // whereas an absent key falls back to the empty default.
          inboundRules = listOfInboundRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inboundRules",
              "inboundRules", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          outboundRules = listOfOutboundRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outboundRules",
              "outboundRules", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // suPenalties and sucancelFees have no default and touch no mask bit, so an absent key
          // leaves them null, the same as a JSON null.
          suPenalties = nullableSuPenaltiesAdapter.fromJson(reader)
        }
        3 -> {
          sucancelFees = nullableDoubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both lists clears bits 0 and 1, giving 0xfffffffc (-4). Reading only outboundRules
    // leaves -3, which takes the reflective path, where inboundRules becomes emptyList().
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AtpcoFeesAndRestrictions(
        inboundRules = inboundRules!!,
        outboundRules = outboundRules!!,
        suPenalties = suPenalties,
        sucancelFees = sucancelFees
      )
    }
    // Reflectively invoke the synthetic defaults constructor (includes Kotlin DefaultConstructorMarker)
    val localConstructor: Constructor<AtpcoFeesAndRestrictions> = this.constructorRef ?:
        AtpcoFeesAndRestrictions::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, SuPenalties::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter order, then the mask, then null for the marker parameter; a
    // null inboundRules is ignored here because its mask bit is still set.
    return localConstructor.newInstance(
      inboundRules,
      outboundRules,
      suPenalties,
      sucancelFees,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AtpcoFeesAndRestrictions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("inboundRules")
    listOfInboundRuleAdapter.toJson(writer, value_.inboundRules)
    writer.name("outboundRules")
    listOfOutboundRuleAdapter.toJson(writer, value_.outboundRules)
    writer.name("suPenalties")
    nullableSuPenaltiesAdapter.toJson(writer, value_.suPenalties)
    writer.name("sucancelFees")
    nullableDoubleAdapter.toJson(writer, value_.sucancelFees)
    writer.endObject()
  }
}
