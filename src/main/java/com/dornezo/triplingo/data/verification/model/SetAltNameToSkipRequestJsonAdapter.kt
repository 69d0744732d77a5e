/*
 * Converts SetAltNameToSkipRequest to and from JSON with a single optional pageSource field. No
 * missing-property or null check is made, so {} and {"pageSource":null} both give pageSource null.
 * Unknown names are skipped along with their values.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetAltNameToSkipRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetAltNameToSkipRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pageSource"
    )
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "pageSource")

    override fun toString() = "GeneratedJsonAdapter(SetAltNameToSkipRequest)"

    override fun fromJson(reader: JsonReader): SetAltNameToSkipRequest {
        reader.beginObject()
        var pageSource: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageSource = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetAltNameToSkipRequest(
            pageSource = pageSource
        )
    }

    override fun toJson(writer: JsonWriter, value: SetAltNameToSkipRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageSource")
        // A null pageSource goes to the writer as a null value; whether the pageSource name then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.pageSource)
        writer.endObject()
    }
}
