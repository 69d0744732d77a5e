/*
 * Converts DateRequirements to and from JSON objects with the keys minDate, maxDate and
 * requirementType. A single nullable string adapter from the given Moshi instance handles all
 * three values in both directions. Because the class declares no defaults, fromJson needs no
 * presence mask: keys may come in any order, unknown keys are skipped, and missing keys simply
 * stay null.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DateRequirementsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DateRequirements>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minDate",
        "maxDate",
        "requirementType",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "minDate",
    )

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(DateRequirements).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DateRequirements").append(')')
    }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): DateRequirements {
        var minDate: String? = null
        var maxDate: String? = null
        var requirementType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minDate = nullableStringAdapter.fromJson(reader)
                1 -> maxDate = nullableStringAdapter.fromJson(reader)
                2 -> requirementType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DateRequirements(
            minDate = minDate,
            maxDate = maxDate,
            requirementType = requirementType,
        )
    }

    /**
     * Writes all three keys in declaration order and hands nulls to the string adapter; a null
     * DateRequirements itself throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DateRequirements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minDate")
        nullableStringAdapter.toJson(writer, value_.minDate)
        writer.name("maxDate")
        nullableStringAdapter.toJson(writer, value_.maxDate)
        writer.name("requirementType")
        nullableStringAdapter.toJson(writer, value_.requirementType)
        writer.endObject()
    }
}
