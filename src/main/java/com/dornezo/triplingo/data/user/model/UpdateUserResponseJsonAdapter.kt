/*
 * Converts UpdateUserResponse to and from JSON objects with Moshi, using one child adapter per
 * property type. fromJson stores each matched key's value in a nullable local and skips unknown
 * keys. It builds the response only after the closing brace, so all three keys are required and
 * none has a default. toJson always writes all three keys in the options order.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "updateValid", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "updateValid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    /**
     * 40 is the exact length of the result: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdateUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateUserResponse {
        // A null here means the key is not yet seen. updateValid and userId are boxed so that
        // absence can be told apart from false or 0.
        var token: String? = null
        var updateValid: Boolean? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once. A key that is never seen
                // throws missingProperty later, when the response is built.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> updateValid = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updateValid", "updateValid", reader)
                2 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks token, then updateValid, then userId, so an object missing several keys reports
        // the first missing one in that order.
        return UpdateUserResponse(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                updateValid = updateValid ?: throw Util.missingProperty("updateValid", "updateValid",
                        reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    /**
     * A null response throws instead of writing JSON null; callers needing nullable output must
     * wrap the adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("updateValid")
        booleanAdapter.toJson(writer, value_.updateValid)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
