/*
 * Maps GetUserByHashResponse to and from {"userEmail": ...} with Moshi. Unlike the request
 * adapters, it makes no null or missing-property checks. A JSON null and an absent key both leave
 * userEmail null, and unknown keys are skipped.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserByHashResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserByHashResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userEmail")

    /**
     * The adapter is declared as JsonAdapter<String>, but its results go straight into a String?
     * with no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userEmail")

    override fun toString(): String = "GeneratedJsonAdapter(${"GetUserByHashResponse"})"

    override fun fromJson(reader: JsonReader): GetUserByHashResponse {
        var userEmail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"userEmail":null} gives GetUserByHashResponse(null), which is the
                // same result as {}.
                0 -> userEmail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUserByHashResponse(
            userEmail = userEmail
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUserByHashResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userEmail")
        // A null email is passed to the adapter and the key is still written, not left out.
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.endObject()
    }
}
