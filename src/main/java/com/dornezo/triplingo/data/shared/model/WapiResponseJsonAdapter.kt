/*
 * Reads and writes WapiResponse JSON for Moshi, delegating each field's value to a child adapter.
 * fromJson walks the object once, matches each key against options by index, skips unknown keys,
 * and builds the result only after endObject. toJson always writes both keys, so a null
 * contactUuid is emitted as JSON null instead of being left out.
 */
package com.dornezo.triplingo.data.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class WapiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WapiResponse>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is contactUuid, 1 is messages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactUuid", "messages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "contactUuid")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "messages")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WapiResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): WapiResponse {
        var contactUuid: String? = null
        var messages: List<String>? = null

        // Duplicate keys are not rejected; each later occurrence overwrites the earlier value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contactUuid = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for messages throws, while an absent key falls back to an
                // empty list when the result is built.
                1 -> messages = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WapiResponse(
            contactUuid = contactUuid,
            messages = messages ?: emptyList()
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WapiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactUuid")
        nullableStringAdapter.toJson(writer, value_.contactUuid)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
