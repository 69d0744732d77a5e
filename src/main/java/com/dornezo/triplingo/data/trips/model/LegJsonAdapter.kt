/*
 * Converts Leg objects to and from JSON objects with the keys arrivalDate, departureDate, dest,
 * orig and stops. fromJson reads each key it recognises through one of two shared nullable
 * adapters and notes in a flag that the key appeared. Only after the object is closed does it
 * build a Leg and assign the flagged values, so absent keys keep whatever Leg() starts with.
 * toJson writes the five keys in a fixed order.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [Leg]. Only properties present in the JSON are assigned.
 */
class LegJsonAdapter(moshi: Moshi) : JsonAdapter<Leg>() {
    /**
     * selectName returns the index of a name in this list, and fromJson's branches 0–4 depend on
     * that order, so reordering the list means renumbering those branches.
     */
    private val options =
        JsonReader.Options.of("arrivalDate", "departureDate", "dest", "orig", "stops")
    /**
     * One nullable String adapter serves all four text keys, so a JSON null yields null rather
     * than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "arrivalDate")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "stops")

    override fun fromJson(reader: JsonReader): Leg {
        var arrivalDate: String? = null
        var departureDate: String? = null
        var dest: String? = null
        var orig: String? = null
        var stops: Int? = null
        // These flags separate an absent key from a key given as null: {"stops":null} sets
        // setStops and writes null into stops, while {} leaves Leg's own initial value.
        var setArrival = false
        var setDeparture = false
        var setDest = false
        var setOrig = false
        var setStops = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { arrivalDate = nullableStringAdapter.fromJson(reader); setArrival = true }
                1 -> { departureDate = nullableStringAdapter.fromJson(reader); setDeparture = true }
                2 -> { dest = nullableStringAdapter.fromJson(reader); setDest = true }
                3 -> { orig = nullableStringAdapter.fromJson(reader); setOrig = true }
                4 -> { stops = nullableIntAdapter.fromJson(reader); setStops = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Leg is created with its no-argument constructor and then mutated, so its properties must
        // stay settable.
        val result = Leg()
        if (setArrival) result.arrivalDate = arrivalDate
        if (setDeparture) result.departureDate = departureDate
        if (setDest) result.dest = dest
        if (setOrig) result.orig = orig
        if (setStops) result.stops = stops
        return result
    }

    override fun toJson(writer: JsonWriter, value: Leg?) {
        // A null Leg is rejected here, so callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrivalDate"); nullableStringAdapter.toJson(writer, value.arrivalDate)
        writer.name("departureDate"); nullableStringAdapter.toJson(writer, value.departureDate)
        writer.name("dest"); nullableStringAdapter.toJson(writer, value.dest)
        writer.name("orig"); nullableStringAdapter.toJson(writer, value.orig)
        writer.name("stops"); nullableIntAdapter.toJson(writer, value.stops)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Leg)"
}
