/*
 * Converts FeesAndRestrictions to and from a JSON object with Moshi, delegating each field to a
 * typed adapter fetched from the Moshi instance once, at construction. Reading collects values
 * into locals and then builds a fresh FeesAndRestrictions with its no-arg constructor. Only the
 * keys that appeared are copied over, so absent keys keep the class defaults. Writing visits all
 * eleven fields in a fixed order and reads the rule lists through their lazy getters, so an unset
 * list is written as an empty array.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeesAndRestrictionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeesAndRestrictions>() {
  /**
   * Names are matched by position: selectName returns an index into this list, which must stay in
   * step with the when branches in fromJson (0 is facultyAllowed, 10 is suchangesFees). A name not
   * in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("facultyAllowed",
      "facultyMaxAge", "facultyMinAge", "inboundRules", "outboundRules", "studentAllowed",
      "studentMaxAge", "studentMinAge", "suPenalties", "sucancelFees", "suchangesFees")

  /**
   * Shared by facultyAllowed and studentAllowed; the trailing name is used in Moshi's messages if
   * the lookup fails.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "facultyAllowed")

  /**
   * Shared by all four age fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "facultyMaxAge")

  /**
   * Shared by inboundRules and outboundRules; the element type is given as a parameterized List
   * type so that items are read as FeesAndRestrictionsRule.
   */
  private val nullableListOfFeesAndRestrictionsRuleAdapter:
      JsonAdapter<List<FeesAndRestrictionsRule>?> = moshi.adapter<List<FeesAndRestrictionsRule>?>(
      Types.newParameterizedType(List::class.java, FeesAndRestrictionsRule::class.java),
      emptySet(), "inboundRules")

  private val nullableFeesAndRestrictionsRuleAdapter: JsonAdapter<FeesAndRestrictionsRule?> =
      moshi.adapter<FeesAndRestrictionsRule?>(FeesAndRestrictionsRule::class.java, emptySet(),
      "suPenalties")

  /**
   * Serves both fee fields; when it yields null, fromJson raises an error instead of storing it.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "sucancelFees")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FeesAndRestrictions").append(')')
  }

  override fun fromJson(reader: JsonReader): FeesAndRestrictions {
    var facultyAllowed: Boolean? = null
    var facultyMaxAge: Int? = null
    var facultyMinAge: Int? = null
    var inboundRules: List<FeesAndRestrictionsRule>? = null
    var outboundRules: List<FeesAndRestrictionsRule>? = null
    var studentAllowed: Boolean? = null
    var studentMaxAge: Int? = null
    var studentMinAge: Int? = null
    var suPenalties: FeesAndRestrictionsRule? = null
    var sucancelFees: Float? = null
    var suchangesFees: Float? = null
    // Each *_mutable_mask_* flag gets 0x1 once its key is read, even when the value is JSON null.
    // An explicit null therefore overwrites the default, while a missing key leaves it alone. The
    // fee fields need no flag because their locals stay null only when the key is absent.
    var facultyAllowed_mutable_mask_0 =  0
    var facultyMaxAge_mutable_mask_1 =  0
    var facultyMinAge_mutable_mask_1 =  0
    var inboundRules_mutable_mask_1 =  0
    var outboundRules_mutable_mask_1 =  0
    var studentAllowed_mutable_mask_1 =  0
    var studentMaxAge_mutable_mask_1 =  0
    var studentMinAge_mutable_mask_1 =  0
    var suPenalties_mutable_mask_1 =  0
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the last value wins; its flag simply stays set.
      when (reader.selectName(options)) {
        0 -> {
          facultyAllowed = nullableBooleanAdapter.fromJson(reader)
          facultyAllowed_mutable_mask_0 = facultyAllowed_mutable_mask_0 or
              0x1
        }
        1 -> {
          facultyMaxAge = nullableIntAdapter.fromJson(reader)
          facultyMaxAge_mutable_mask_1 = facultyMaxAge_mutable_mask_1 or 0x1
        }
        2 -> {
          facultyMinAge = nullableIntAdapter.fromJson(reader)
          facultyMinAge_mutable_mask_1 = facultyMinAge_mutable_mask_1 or
              0x1
        }
        3 -> {
          inboundRules = nullableListOfFeesAndRestrictionsRuleAdapter.fromJson(reader)
          inboundRules_mutable_mask_1 = inboundRules_mutable_mask_1 or 0x1
        }
        4 -> {
          outboundRules = nullableListOfFeesAndRestrictionsRuleAdapter.fromJson(reader)
          outboundRules_mutable_mask_1 = outboundRules_mutable_mask_1 or 0x1
        }
        5 -> {
          studentAllowed = nullableBooleanAdapter.fromJson(reader)
          studentAllowed_mutable_mask_1 = studentAllowed_mutable_mask_1 or
              0x1
        }
        6 -> {
          studentMaxAge = nullableIntAdapter.fromJson(reader)
          studentMaxAge_mutable_mask_1 = studentMaxAge_mutable_mask_1 or
              0x1
        }
        7 -> {
          studentMinAge = nullableIntAdapter.fromJson(reader)
          studentMinAge_mutable_mask_1 = studentMinAge_mutable_mask_1 or
              0x1
        }
        8 -> {
          suPenalties = nullableFeesAndRestrictionsRuleAdapter.fromJson(reader)
          suPenalties_mutable_mask_1 = suPenalties_mutable_mask_1 or 0x1
        }
        9 -> {
          // Unlike the nullable fields, a null here fails the whole read rather than being stored;
          // a missing key just leaves the local null for the fallback at the end.
          sucancelFees = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sucancelFees",
              "sucancelFees", reader)
        }
        10 -> {
          suchangesFees = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suchangesFees",
              "suchangesFees", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the loop would next meet that value where it
          // expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built with the no-arg constructor, so the defaults (nulls and 0f fees) apply to every field
    // not copied below.
    val result = FeesAndRestrictions()
    if (facultyAllowed_mutable_mask_0 != 0) {
      result.facultyAllowed = facultyAllowed
    }
    if (facultyMaxAge_mutable_mask_1 != 0) {
      result.facultyMaxAge = facultyMaxAge
    }
    if (facultyMinAge_mutable_mask_1 != 0) {
      result.facultyMinAge = facultyMinAge
    }
    // Goes through setInboundRules because the backing field is private. A present JSON null is
    // stored as null, and the getter later turns it into an empty list.
    if (inboundRules_mutable_mask_1 != 0) {
      result.setInboundRules(inboundRules)
    }
    if (outboundRules_mutable_mask_1 != 0) {
      result.setOutboundRules(outboundRules)
    }
    if (studentAllowed_mutable_mask_1 != 0) {
      result.studentAllowed = studentAllowed
    }
    if (studentMaxAge_mutable_mask_1 != 0) {
      result.studentMaxAge = studentMaxAge
    }
    if (studentMinAge_mutable_mask_1 != 0) {
      result.studentMinAge = studentMinAge
    }
    if (suPenalties_mutable_mask_1 != 0) {
      result.suPenalties = suPenalties
    }
    // Example: JSON holding only "sucancelFees": 12.5 yields sucancelFees 12.5f and keeps
    // suchangesFees at its default 0f.
    result.apply {
      this.sucancelFees = sucancelFees ?: this.sucancelFees
      this.suchangesFees = suchangesFees ?: this.suchangesFees
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FeesAndRestrictions?) {
    // A null object is refused outright; writing nullable values needs the nullSafe() wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facultyAllowed")
    nullableBooleanAdapter.toJson(writer, value_.facultyAllowed)
    writer.name("facultyMaxAge")
    nullableIntAdapter.toJson(writer, value_.facultyMaxAge)
    writer.name("facultyMinAge")
    nullableIntAdapter.toJson(writer, value_.facultyMinAge)
    writer.name("inboundRules")
    // The getter is read, not the field, so an unset list is written as [] and is also stored on
    // value_ as an empty list. When read back it becomes an empty list, not null.
    nullableListOfFeesAndRestrictionsRuleAdapter.toJson(writer, value_.getInboundRules())
    writer.name("outboundRules")
    nullableListOfFeesAndRestrictionsRuleAdapter.toJson(writer, value_.getOutboundRules())
    writer.name("studentAllowed")
    nullableBooleanAdapter.toJson(writer, value_.studentAllowed)
    writer.name("studentMaxAge")
    nullableIntAdapter.toJson(writer, value_.studentMaxAge)
    writer.name("studentMinAge")
    nullableIntAdapter.toJson(writer, value_.studentMinAge)
    writer.name("suPenalties")
    nullableFeesAndRestrictionsRuleAdapter.toJson(writer, value_.suPenalties)
    writer.name("sucancelFees")
    // The fees are non-null Floats, so a number is always passed here.
    floatAdapter.toJson(writer, value_.sucancelFees)
    writer.name("suchangesFees")
    floatAdapter.toJson(writer, value_.suchangesFees)
    writer.endObject()
  }
}
