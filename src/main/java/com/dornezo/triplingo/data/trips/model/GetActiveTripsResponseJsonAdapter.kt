/*
 * Reads and writes GetActiveTripsResponse as an object with one trips array, handing each element
 * to Moshi's adapter for TripOrHotel. Unknown keys are skipped, an absent trips key keeps the
 * empty default, and an explicit null is rejected.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GetActiveTripsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetActiveTripsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("trips")
    /**
     * The MutableList type is java.util.List at runtime, so Moshi's collection adapter handles it
     * and yields the List stored in trips.
     */
    private val listOfTripOrHotelAdapter: JsonAdapter<List<TripOrHotel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            TripOrHotel::class.java
        ),
        emptySet(),
        "trips"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetActiveTripsResponse)"

    override fun fromJson(reader: JsonReader): GetActiveTripsResponse {
        reader.beginObject()

        var trips: List<TripOrHotel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trips = listOfTripOrHotelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trips", "trips", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return GetActiveTripsResponse().apply {
            // For example, {} leaves trips as the empty ArrayList from the constructor, while
            // {"trips":[]} replaces it with the decoded empty list.
            this.trips = trips ?: this.trips
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetActiveTripsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trips")
        listOfTripOrHotelAdapter.toJson(writer, value_.trips)
        writer.endObject()
    }
}
