/*
 * Reads and writes OutboundRule JSON objects with Moshi, using one nullable String adapter for all
 * three properties. Every property is optional: a missing key and a JSON null both leave the value
 * null, so parsing never rejects an object for absent or null fields. Unknown keys are skipped.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OutboundRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutboundRule>() {

    private val options: JsonReader.Options = JsonReader.Options.of("header", "number", "text")

    /**
     * Labelled header but shared by number and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "header")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("OutboundRule").append(')') }

    override fun fromJson(reader: JsonReader): OutboundRule {
        var header: String? = null
        var number: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order is free; a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"number":"3"} yields OutboundRule(header = null, number = "3", text = null).
        return OutboundRule(
            header = header,
            number = number,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: OutboundRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three names in declaration order, passing null values on to the string
        // adapter.
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
