/*
 * Converts HeadCount to and from JSON objects holding minimumContacts and numberOfTravelers, both
 * through the Int adapter from the given Moshi instance. fromJson collects the values into
 * nullable locals while it scans keys in any order and skips unknown ones, and it builds the
 * object only after both have been seen. If the Int adapter yields null for a key, reading fails
 * at once with unexpectedNull, while a key that never appears fails after endObject with
 * missingProperty. toJson writes both numbers in declaration order.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeadCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeadCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minimumContacts",
        "numberOfTravelers",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "minimumContacts",
    )

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(HeadCount).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HeadCount").append(')')
    }

    override fun fromJson(reader: JsonReader): HeadCount {
        // Null here means the key has not been seen yet; a repeated key replaces the earlier
        // value.
        var minimumContacts: Int? = null
        var numberOfTravelers: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minimumContacts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minimumContacts",
                        "minimumContacts",
                        reader,
                    )
                }
                1 -> {
                    numberOfTravelers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfTravelers",
                        "numberOfTravelers",
                        reader,
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"minimumContacts": 1} leaves numberOfTravelers null, so construction throws
        // missingProperty naming numberOfTravelers.
        return HeadCount(
            minimumContacts = minimumContacts ?: throw Util.missingProperty(
                "minimumContacts",
                "minimumContacts",
                reader,
            ),
            numberOfTravelers = numberOfTravelers ?: throw Util.missingProperty(
                "numberOfTravelers",
                "numberOfTravelers",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HeadCount?) {
        // Throws for a null HeadCount; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumContacts")
        intAdapter.toJson(writer, value_.minimumContacts)
        writer.name("numberOfTravelers")
        intAdapter.toJson(writer, value_.numberOfTravelers)
        writer.endObject()
    }
}
