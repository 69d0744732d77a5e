/*
 * Converts CheckEligibilityResponse to and from a JSON object in which both action and messages
 * are optional. fromJson reads each known key through a nullable adapter and skips any other key.
 * Keys that are absent are left as null. toJson hands both fields, nulls included, to their
 * adapters in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CheckEligibilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckEligibilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "messages")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  /**
   * The parameterized List<Message> type lets Moshi choose the element adapter for Message. A
   * plain List class could not convey the element type after erasure.
   */
  private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "messages")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CheckEligibilityResponse").append(')') }

  override fun fromJson(reader: JsonReader): CheckEligibilityResponse {
    var action: Action? = null
    var messages: List<Message>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = nullableActionAdapter.fromJson(reader)
        // Neither field throws: a missing key and an explicit JSON null both leave the value null,
        // so callers must handle both being absent.
        1 -> messages = nullableListOfMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckEligibilityResponse(
        action = action,
        messages = messages
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckEligibilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("messages")
    nullableListOfMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
