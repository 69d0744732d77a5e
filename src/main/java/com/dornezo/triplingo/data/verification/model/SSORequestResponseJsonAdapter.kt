/*
 * Converts between JSON objects and SSORequestResponse with Moshi's streaming reader and writer.
 * fromJson matches each name against options, so the returned index picks the field to fill. It
 * skips names it does not know along with their values, and builds the result only after
 * endObject. toJson writes the single requestId field through the same String adapter that
 * fromJson reads with.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SSORequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SSORequestResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "requestId"
    )

    override fun toString() = "GeneratedJsonAdapter(SSORequestResponse)"

    override fun fromJson(reader: JsonReader): SSORequestResponse {
        reader.beginObject()
        var requestId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for requestId fails here with unexpectedNull, while a
                // repeated requestId key simply overwrites the earlier value.
                0 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
                    "requestId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed, so an absent requestId is reported
        // here as missingProperty rather than during the loop.
        return SSORequestResponse(
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SSORequestResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.endObject()
    }
}
