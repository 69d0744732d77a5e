/*
 * Converts Requirements to and from JSON objects keyed contacts, headCount and travelers, handing
 * each value to a nested adapter taken from the Moshi instance at construction. fromJson collects
 * the three values into locals while scanning the object, so key order in the input does not
 * matter. It builds Requirements only after endObject. toJson always writes the three keys in one
 * fixed order.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequirementsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Requirements>() {
  /**
   * selectName returns the position of a matched key in this list, so the 0, 1 and 2 branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contacts", "headCount",
      "travelers")

  /**
   * The element type is spelled out with Types.newParameterizedType because List<Contact> loses
   * its type argument at runtime; the last argument is the field name Moshi uses in error
   * messages.
   */
  private val listOfContactAdapter: JsonAdapter<List<Contact>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(),
      "contacts")

  private val headCountAdapter: JsonAdapter<HeadCount> = moshi.adapter(HeadCount::class.java,
      emptySet(), "headCount")

  private val listOfTravelerRequirementsAdapter: JsonAdapter<List<TravelerRequirements>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TravelerRequirements::class.java),
      emptySet(), "travelers")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Requirements").append(')') }

  /**
   * A key whose value is JSON null fails at once via unexpectedNull, while a key that never
   * appears fails after the loop via missingProperty. If a key repeats, the later value overwrites
   * the earlier one.
   */
  override fun fromJson(reader: JsonReader): Requirements {
    var contacts: List<Contact>? = null
    var headCount: HeadCount? = null
    var travelers: List<TravelerRequirements>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contacts = listOfContactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contacts",
            "contacts", reader)
        1 -> headCount = headCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headCount",
            "headCount", reader)
        2 -> travelers = listOfTravelerRequirementsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("travelers", "travelers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with only contacts and headCount keys leaves travelers null here, so the
    // third argument throws missingProperty naming travelers.
    return Requirements(
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader),
        headCount = headCount ?: throw Util.missingProperty("headCount", "headCount", reader),
        travelers = travelers ?: throw Util.missingProperty("travelers", "travelers", reader)
    )
  }

  /**
   * A null value is rejected rather than written; otherwise all three keys are emitted, even when
   * a list is empty.
   */
  override fun toJson(writer: JsonWriter, value_: Requirements?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    listOfContactAdapter.toJson(writer, value_.contacts)
    writer.name("headCount")
    headCountAdapter.toJson(writer, value_.headCount)
    writer.name("travelers")
    listOfTravelerRequirementsAdapter.toJson(writer, value_.travelers)
    writer.endObject()
  }
}
