/*
 * Converts GetNextVerificationStepRequest to and from a JSON object with one optional string key,
 * uuid, using a nullable String adapter from the supplied Moshi. fromJson never fails on a missing
 * or null uuid, because both give null, so the two cases cannot be told apart afterwards.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetNextVerificationStepRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetNextVerificationStepRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uuid")
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("GetNextVerificationStepRequest").append(')') }
    override fun fromJson(reader: JsonReader): GetNextVerificationStepRequest {
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown keys are skipped; if uuid appears more than once, the last value is
                // kept.
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetNextVerificationStepRequest(
                uuid = uuid
        )
    }
    override fun toJson(writer: JsonWriter, value_: GetNextVerificationStepRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        // A null uuid is written as a JSON null, or is dropped together with its name when the
        // writer does not serialize nulls.
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
