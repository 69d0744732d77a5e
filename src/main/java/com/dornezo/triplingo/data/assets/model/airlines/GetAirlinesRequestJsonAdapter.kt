/*
 * Reads and writes GetAirlinesRequest as a JSON object whose only key, fieldsToShow, must hold a
 * non-null string. Unknown keys are skipped while reading. An explicit null fails immediately, and
 * a missing key fails once the object closes; both raise JsonDataException from Moshi's Util
 * helpers.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetAirlinesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAirlinesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fieldsToShow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fieldsToShow")

    override fun toString(): String {
        val description = "GeneratedJsonAdapter(" + "GetAirlinesRequest" + ')'

        return description
    }

    override fun fromJson(reader: JsonReader): GetAirlinesRequest {
        var fieldsToShow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fieldsToShow = stringAdapter.fromJson(reader)
                    // The null is checked as soon as the value is read, so the error reports the
                    // reader's path at the offending value.
                    if (fieldsToShow == null) {
                        throw Util.unexpectedNull("fieldsToShow", "fieldsToShow", reader)
                    }
                }
            }

        }
        reader.endObject()
        // This is reached only when the key never appeared, as in {} or {"other":1}.
        if (fieldsToShow == null) {
            throw Util.missingProperty("fieldsToShow", "fieldsToShow", reader)
        }

        return GetAirlinesRequest(
            fieldsToShow = fieldsToShow
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAirlinesRequest?) {
        // A null value is rejected; callers that must write null have to wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldsToShow")
        stringAdapter.toJson(writer, value_.fieldsToShow)
        writer.endObject()
    }
}
