/*
 * Converts SendBrazeIdRequest to and from a JSON object with one required deviceId string,
 * skipping any other keys on read.
 */
package com.dornezo.triplingo.data.marketing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SendBrazeIdRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendBrazeIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SendBrazeIdRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SendBrazeIdRequest {
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for deviceId throws a JsonDataException at once, rather than being
        // treated as missing.
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end with no deviceId key throws missingProperty instead of building the
    // request; e.g. {"id":"x"} skips id and then fails here.
    return SendBrazeIdRequest(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SendBrazeIdRequest?) {
    // A null request is rejected rather than written as JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }
}
