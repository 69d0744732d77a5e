/*
 * Reads and writes GetUserByHashRequest as the one-key JSON object {"hash": ...} using Moshi. A
 * JSON null for hash fails at once with unexpectedNull. If the hash key is absent, missingProperty
 * is thrown after the object closes. Any other key is skipped.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserByHashRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserByHashRequest>() {

    /**
     * This is the only selectable name, so selectName returns either 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hash")

    override fun toString(): String = "GeneratedJsonAdapter(${"GetUserByHashRequest"})"

    override fun fromJson(reader: JsonReader): GetUserByHashRequest {
        var hash: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5} skips id and leaves hash null, so missingProperty is thrown here.
        return GetUserByHashRequest(
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUserByHashRequest?) {
        // Writing null is refused here, so nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }
}
