package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * # SeatSummaryJsonAdapter
 *
 * JSON adapter for SeatSummary
 *
 * @param moshi Moshi instance for serialization/deserialization configuration
 */
class SeatSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<SeatSummary>() {
    /**
     * JsonReader options for field selection during deserialization
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flights", "totalPrice")

    /**
     * List adapter for the flights field in SeatSummary
     */
    private val listOfSeatFlightAdapter: JsonAdapter<List<SeatFlight>> = moshi.adapter(Types.newParameterizedType(List::class.java, SeatFlight::class.java), emptySet(), "flights")

    /**
     * Float adapter for the totalPrice field in SeatSummary
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "totalPrice")

    /**
     * Returns a string representation of this adapter
     */
    override fun toString(): String = "GeneratedJsonAdapter(SeatSummary)"

    /**
     * Deserializes JSON into a SeatSummary object
     *
     * @param reader JsonReader to parse the JSON data
     * @return SeatSummary instance constructed from the JSON data
     * @throws JsonDataException if a field is null
     */
    @Suppress("DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
    override fun fromJson(reader: JsonReader): SeatSummary {
        // Null means the key was not seen, since explicit nulls throw below.
        var flights: List<SeatFlight>? = null
        var totalPrice: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // "flights" is index 0 and "totalPrice" is index 1, and the branches must follow that
            // order.
            when (reader.selectName(options)) {
                0 -> {
                    // Each element is decoded by the SeatFlight adapter obtained from moshi. A
                    // failure inside any element propagates and aborts the whole summary.
                    flights = listOfSeatFlightAdapter.fromJson(reader)
                    // A JSON null for flights throws rather than falling back to the empty list.
                    // Only an absent key keeps the empty default.
                    flights ?: throw Util.unexpectedNull("flights", "flights", reader)
                }
                1 -> {
                    totalPrice = floatAdapter.fromJson(reader)
                    totalPrice ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeatSummary().apply {
            // For example, {"totalPrice":12.5} yields an empty flights list and a totalPrice of
            // 12.5, while {} yields an empty list and 0.0.
            this.flights = flights ?: this.flights
            this.totalPrice = totalPrice ?: this.totalPrice
        }
    }

    /**
     * Serializes a SeatSummary object into JSON
     *
     * @param writer JsonWriter to handle JSON output
     * @param value SeatSummary instance to serialize into JSON
     */
    override fun toJson(writer: JsonWriter, value: SeatSummary?) {
        // A null SeatSummary is rejected; wrap with nullSafe() to write null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("flights")
        listOfSeatFlightAdapter.toJson(writer, value.flights)
        writer.name("totalPrice")
        floatAdapter.toJson(writer, value.totalPrice)
        writer.endObject()
    }
}
