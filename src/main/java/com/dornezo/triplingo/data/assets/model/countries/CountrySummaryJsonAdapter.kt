/*
 * Converts CountrySummary to and from a JSON object with the keys countryCode, countryName,
 * phonePrefix and updatedAt. Reading matches each name to its index in the options list and passes
 * the value to a string or Instant adapter from the supplied Moshi. Writing emits the four keys in
 * that same order. Every field is nullable and has no default, so no presence mask or second
 * constructor is needed.
 */
package com.dornezo.triplingo.data.assets.model.countries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.Instant

class CountrySummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountrySummary>() {

    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "countryName", "phonePrefix", "updatedAt")

    /**
     * One string adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    /**
     * The Instant format depends on whatever adapter the supplied Moshi provides for Instant.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
            emptySet(), "updatedAt")

    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("CountrySummary").append(')')
            .toString()

    override
    fun fromJson(reader: JsonReader): CountrySummary {
        // Keys absent from the input leave these values null.
        var countryCode: String? = null
        var countryName: String? = null
        var phonePrefix: String? = null
        var updatedAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the name is not in options, so its value is skipped. A repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> countryName = nullableStringAdapter.fromJson(reader)
                2 -> phonePrefix = nullableStringAdapter.fromJson(reader)
                3 -> updatedAt = nullableInstantAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CountrySummary(
                countryCode = countryCode,
            countryName = countryName,
            phonePrefix = phonePrefix,
            updatedAt = updatedAt
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: CountrySummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("countryName")
        this.nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("phonePrefix")
        this.nullableStringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("updatedAt")
        this.nullableInstantAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
