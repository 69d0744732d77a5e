/*
 * Converts Location objects to and from JSON with Moshi, resolving keys through a precomputed
 * option table and handing values to String, Int and Double adapters fetched once at construction.
 * fromJson gathers each field into a nullable local while walking the object, then builds the
 * Location after endObject, so key order does not matter. Every field but code is required: a JSON
 * null fails at that key, and an absent key fails at construction. toJson writes the eight
 * properties in declaration order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {

    /**
     * selectName returns a position in this table, so its order must match the when branches in
     * fromJson (0 is code, 7 is viewportWest).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "id", "latitude", "longitude", "viewportEast", "viewportNorth", "viewportSouth",
            "viewportWest")

    /**
     * The third argument is the property name Moshi puts in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Serves id and all four viewport fields despite the id label; doubleAdapter likewise serves
     * both latitude and longitude.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "latitude")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Location").append(')') }

    override fun fromJson(reader: JsonReader): Location {
        // Null here means the key has not been seen yet, which lets the build step tell absent
        // keys apart.
        var code: String? = null
        var id: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var viewportEast: Int? = null
        var viewportNorth: Int? = null
        var viewportSouth: Int? = null
        var viewportWest: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the table gives -1; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required field throws here through Util.unexpectedNull, before
                // the rest of the object is read.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                4 -> viewportEast = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewportEast",
                        "viewportEast", reader)
                5 -> viewportNorth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewportNorth", "viewportNorth", reader)
                6 -> {
                    viewportSouth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewportSouth","viewportSouth", reader)
                }
                7 -> viewportWest = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewportWest","viewportWest", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in parameter order: for {"id":5,"latitude":1.5} the error
        // names longitude, the first one still null; code alone may stay null.
        return Location(
            code = code,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude",
                    reader),
            longitude = longitude ?: throw Util.missingProperty("longitude",
                    "longitude", reader),
            viewportEast = viewportEast ?: throw Util.missingProperty("viewportEast",
                    "viewportEast", reader),
            viewportNorth = viewportNorth ?: throw Util.missingProperty("viewportNorth",
                    "viewportNorth", reader),
            viewportSouth = viewportSouth ?: throw Util.missingProperty("viewportSouth",
                    "viewportSouth", reader),
            viewportWest = viewportWest ?: throw Util.missingProperty("viewportWest",
                    "viewportWest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("viewportEast")
        intAdapter.toJson(writer, value_.viewportEast)
        writer.name("viewportNorth")
        intAdapter.toJson(writer, value_.viewportNorth)
        writer.name("viewportSouth")
        intAdapter.toJson(writer, value_.viewportSouth)
        writer.name("viewportWest")
        intAdapter.toJson(writer, value_.viewportWest)
        writer.endObject()
    }
}
