/*
 * Converts AirlineDataItem to and from a JSON object with the keys code, name and updatedAt. Each
 * value is handed to an adapter obtained from the supplied Moshi instance. Reading accepts the
 * keys in any order, keeps the last value seen for a repeated key and leaves absent keys null.
 * Writing emits all three names in a fixed order.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.Instant

class AirlineDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirlineDataItem>() {
    /**
     * selectName returns the position of a key in this list, so 0, 1 and 2 must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name",
        "updatedAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
        emptySet(), "updatedAt")

    override fun toString(): String {
        val description = "GeneratedJsonAdapter(" + "AirlineDataItem" + ')'

        return description
    }

    override fun fromJson(reader: JsonReader): AirlineDataItem {
        var code: String? = null
        var name: String? = null
        var updatedAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in the options, so both its name and its value
            // are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> updatedAt = nullableInstantAdapter.fromJson(reader)
            }

        }
        reader.endObject()
        // No property is required, so reading {} yields an item whose three properties are all
        // null.
        return AirlineDataItem(
            code = code,
            name = name,
            updatedAt = updatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: AirlineDataItem?) {
        // A null value is rejected here; callers that must write null have to wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("updatedAt")
        nullableInstantAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
