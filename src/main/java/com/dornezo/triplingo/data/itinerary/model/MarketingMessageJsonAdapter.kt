/*
 * Converts MarketingMessage to and from JSON objects through Moshi, using one nullable String
 * adapter for all three fields. fromJson matches keys against a fixed name list, skips unknown
 * keys, and calls the constructor directly, since every field accepts null and none needs a
 * default or mask. toJson writes the three fields back under the same names.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarketingMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingMessage>() {
    /**
     * Positions 0 to 2 here are the branch numbers in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayText",
        "messageLocalizationCode",
        "staticContentName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayText")

    /**
     * Capacity 38 fits "GeneratedJsonAdapter(MarketingMessage)" exactly: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MarketingMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): MarketingMessage {
        var displayText: String? = null
        var messageLocalizationCode: String? = null
        var staticContentName: String? = null

        reader.beginObject()
        // Absent keys and explicit nulls both leave a field null; a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayText = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    messageLocalizationCode = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    staticContentName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value whole, nested content included, so the reader lands on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketingMessage(
                displayText = displayText,
                messageLocalizationCode = messageLocalizationCode,
                staticContentName = staticContentName
        )
    }

    /**
     * A null field goes to the nullable adapter and is written as null or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value_.displayText)
        writer.name("messageLocalizationCode")
        nullableStringAdapter.toJson(writer, value_.messageLocalizationCode)
        writer.name("staticContentName")
        nullableStringAdapter.toJson(writer, value_.staticContentName)
        writer.endObject()
    }
}
