/*
 * Converts HotelSearchLocation to and from JSON with Moshi. fromJson matches each key against a
 * fixed options list and reads the value into a nullable local with the adapter for its type.
 * Unknown keys are skipped, and once the object ends it checks that every required field was seen
 * before calling the constructor. id, displayName, longName, shortName and type are required and
 * non-null, while updatedAt may be missing or null. toJson writes all six fields in declaration
 * order.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.Instant

@Suppress(
    "unused",
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate",
    "CAST_NEVER_SUCCEEDS"
)
class HotelSearchLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotelSearchLocation>() {
    /**
     * Positions 0 to 5 here are the numbers the when branches in fromJson switch on, so reordering
     * this list means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "longName",
        "shortName", "type", "updatedAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves all four string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "displayName")

    /**
     * Nullable, so a JSON null for updatedAt is accepted instead of raising an error.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
        emptySet(), "updatedAt")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HotelSearchLocation").append(')')
    }

    override fun fromJson(reader: JsonReader): HotelSearchLocation {
        var id: Int? = null
        var displayName: String? = null
        var longName: String? = null
        var shortName: String? = null
        var type: String? = null
        var updatedAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required field fails at once; an absent key is caught
                    // only after endObject.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                }
                2 -> {
                    longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName", "longName", reader)
                }
                3 -> {
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "shortName", reader)
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    // There is no null check here and no missingProperty below, so an absent
                    // updatedAt and a null one both give null.
                    updatedAt = nullableInstantAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: an object with id, displayName, longName and shortName but no type throws
        // missingProperty for type; one that has type but lacks updatedAt succeeds with updatedAt
        // null.
        return HotelSearchLocation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
                    reader),
            longName = longName ?: throw Util.missingProperty("longName", "longName", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            updatedAt = updatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotelSearchLocation?): Unit = writer.run {
        // Writing a null value is refused; callers who need JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("id")
        intAdapter.toJson(writer, value_.id)
        name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        name("longName")
        stringAdapter.toJson(writer, value_.longName)
        name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        name("type")
        stringAdapter.toJson(writer, value_.type)
        name("updatedAt")
        // A null updatedAt is passed to the nullable adapter rather than skipped here.
        nullableInstantAdapter.toJson(writer, value_.updatedAt)
        endObject()
    }
}
