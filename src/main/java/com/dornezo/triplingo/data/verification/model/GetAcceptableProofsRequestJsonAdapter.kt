/*
 * Converts GetAcceptableProofsRequest to and from a JSON object with the single key userType. It
 * reads with Moshi's streaming JsonReader and writes with JsonWriter, through a String adapter
 * taken from the supplied Moshi.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetAcceptableProofsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetAcceptableProofsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userType")
    /**
     * 48 is the exact length: a 21-character prefix, a 26-character class name and one bracket.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GetAcceptableProofsRequest").append(')') }
    override fun fromJson(reader: JsonReader): GetAcceptableProofsRequest {
        var userType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for userType and -1 for any other key, which is skipped along
            // with its value; if userType appears more than once, the last value is kept.
            when (reader.selectName(options)) {
                0 -> userType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userType", "userType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null has already thrown above; an absent key throws here, so no request is built
        // without userType.
        return GetAcceptableProofsRequest(
                userType = userType ?: throw Util.missingProperty("userType", "userType", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: GetAcceptableProofsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.endObject()
    }
}
