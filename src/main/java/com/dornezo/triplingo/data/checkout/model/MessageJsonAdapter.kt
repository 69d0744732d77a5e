/*
 * Converts Message to and from JSON. Reading collects the four known keys into locals, skips all
 * others, then copies them onto a new Message. Writing emits all four keys in option order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Convenience kotlin converters for JSON
 */
class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "tag", "type", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "params")

  /**
   * 29 is the length of "GeneratedJsonAdapter(Message)".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Message").append(')')
  }

  override fun fromJson(reader: JsonReader): Message {
    var message: String? = null
    var tag: String? = null
    var type: String? = null
    // These flags record which string keys appeared, and only those keys are assigned.
    var messageSet = false
    var tagSet = false
    var typeSet = false
    var params: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        1 -> {
          tag = nullableStringAdapter.fromJson(reader)
          tagSet = true
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
        // params has no set flag, and it is read through a nullable adapter, so a JSON null and an
        // absent key both leave the local null.
        3 -> params = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Message().apply {
      if (messageSet) {
        this.message = message
      }
      if (tagSet) {
        this.tag = tag
      }
      if (typeSet) {
        this.type = type
      }
      // The params property is non-null, so a null local is dropped and the property keeps its
      // emptyList() value. For example, "params": null yields an empty list.
      params?.let { this.params = it }
    }
  }

  override fun toJson(writer: JsonWriter, value_: Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("params")
    // params is never null here, so at least an empty array is written.
    nullableListOfStringAdapter.toJson(writer, value_.params)

    writer.endObject()
  }
}
