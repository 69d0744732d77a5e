/*
 * Converts GetActiveTripsRequest to and from a JSON object holding a single userId string; Moshi
 * picks this adapter because the model has @JsonClass(generateAdapter = true). Reading skips
 * unknown keys and rejects a userId that is missing or null.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GetActiveTripsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetActiveTripsRequest>() {

    /**
     * selectName returns 0 for "userId" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "userId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetActiveTripsRequest)"

    override fun fromJson(reader: JsonReader): GetActiveTripsRequest {
        reader.beginObject()

        var userId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, before the
                // missing-property check below is reached.
                0 -> userId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // userId is still null only if the key never appeared, which fails as a missing property.
        return GetActiveTripsRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetActiveTripsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

}
