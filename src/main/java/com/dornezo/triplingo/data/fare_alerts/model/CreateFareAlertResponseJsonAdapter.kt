/*
 * Reads and writes CreateFareAlertResponse as a JSON object with messages and formErrors, both
 * handled by one list-of-Message adapter from the supplied Moshi instance. Unknown names are
 * skipped, and absent or null fields stay null. Any object, even an empty one, therefore yields a
 * response.
 */
package com.dornezo.triplingo.data.fare_alerts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dornezo.triplingo.data.checkout.model.Message

class CreateFareAlertResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateFareAlertResponse>() {
   private val options: JsonReader.Options = JsonReader.Options.of("messages", "formErrors")

  /**
   * One adapter built for List<Message> serves both fields because they share that type.
   */
  private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "messages")

  override fun fromJson(reader: JsonReader): CreateFareAlertResponse {
    var messages: List<Message>? = null
    var formErrors: List<Message>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> messages = nullableListOfMessageAdapter.fromJson(reader)
        1 -> formErrors = nullableListOfMessageAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CreateFareAlertResponse(
        messages = messages,
        formErrors = formErrors
    )
  }

  /**
   * Rejects a null response instead of writing JSON null. Both names are always passed to the
   * writer, whatever their list values are.
   */
  override fun toJson(writer: JsonWriter, value_: CreateFareAlertResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    nullableListOfMessageAdapter.toJson(writer, value_.messages)
    writer.name("formErrors")
    nullableListOfMessageAdapter.toJson(writer, value_.formErrors)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreateFareAlertResponse").append(')') }
}
