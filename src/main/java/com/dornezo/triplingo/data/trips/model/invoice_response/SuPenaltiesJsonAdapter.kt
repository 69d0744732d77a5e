/*
 * Converts SuPenalties to and from a JSON object with the string fields header and text, passing
 * each value through one nullable String adapter taken from the given Moshi.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuPenaltiesJsonAdapter(moshi: Moshi) : JsonAdapter<SuPenalties>() {
    /**
     * selectName returns an index into this list, so its order must match the 0 and 1 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    override fun fromJson(reader: JsonReader): SuPenalties {
        var header: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the JSON leaves its field null, and a repeated key keeps the last
            // value read.
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key (-1), both the name and its value are skipped so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuPenalties(header, text)
    }

    override fun toJson(writer: JsonWriter, value_: SuPenalties?) {
        // Null input throws here rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("SuPenalties")
            append(')')
        }
    }
}
