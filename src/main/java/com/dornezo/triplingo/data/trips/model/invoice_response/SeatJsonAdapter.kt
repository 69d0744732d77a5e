/*
 * Converts Seat objects to and from JSON objects with Moshi. Unlike SeatItem, its string fields
 * accept explicit JSON null, and a boolean flag per string field records whether its key was
 * present. Only seatRow and totalPrice reject null. After reading, the adapter builds a Seat with
 * its no-arg constructor and overwrites each property whose key appeared, including with null. It
 * uses "searchId", "seatId" and "tripId" spellings, which differ from SeatItem's.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * # SeatJsonAdapter
 *
 * JSON adapter for Seat
 *
 * @param moshi Moshi instance for serialization/deserialization configuration
 */
class SeatJsonAdapter(moshi: Moshi) : JsonAdapter<Seat>() {
    /**
     * JsonReader options for field selection during deserialization
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passengerFirstName", "passengerLastName", "provider", "searchId", "seatColumn", "seatId", "seatRow", "status", "totalPrice", "tripId")

    /**
     * Nullable String adapter for handling string fields that may be null in the Seat
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "passengerFirstName")

    /**
     * Long adapter for handling the seatRow field in the Seat
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "seatRow")

    /**
     * Float adapter for handling the totalPrice field in the Seat
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "totalPrice")

    /**
     * Returns a string representation of this adapter
     */
    override fun toString(): String = "GeneratedJsonAdapter(Seat)"

    /**
     * Deserializes JSON into a Seat object
     *
     * @param reader JsonReader to parse the JSON data
     * @return Seat instance constructed from the JSON data
     * @throws JsonDataException if seatRow or totalPrice is null
     */
    @Suppress("DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
    override fun fromJson(reader: JsonReader): Seat {
        // The string locals alone cannot tell a missing key from an explicit null, because both
        // leave them null.
        var passengerFirstName: String? = null
        var passengerLastName: String? = null
        var provider: String? = null
        var searchId: String? = null
        var seatColumn: String? = null
        var seatId: String? = null
        var seatRow: Long? = null
        var status: String? = null
        var totalPrice: Float? = null
        var tripId: String? = null
        // Each flag becomes true once its key is read, even when the value is null; a duplicate
        // key keeps the flag true and takes the later value.
        var passengerFirstNameSet: Boolean = false
        var passengerLastNameSet: Boolean = false
        var providerSet: Boolean = false
        var searchIdSet: Boolean = false
        var seatColumnSet: Boolean = false
        var seatIdSet: Boolean = false
        var statusSet: Boolean = false
        var tripIdSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of options: 0 is "passengerFirstName" and 9 is
            // "tripId".
            when (reader.selectName(options)) {
                0 -> {
                    // The nullable adapter returns null for a JSON null instead of throwing, so a
                    // null name is kept.
                    passengerFirstName = nullableStringAdapter.fromJson(reader)
                    passengerFirstNameSet = true
                }
                1 -> {
                    passengerLastName = nullableStringAdapter.fromJson(reader)
                    passengerLastNameSet = true
                }
                2 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    providerSet = true
                }
                3 -> {
                    searchId = nullableStringAdapter.fromJson(reader)
                    searchIdSet = true
                }
                4 -> {
                    seatColumn = nullableStringAdapter.fromJson(reader)
                    seatColumnSet = true
                }
                5 -> {
                    seatId = nullableStringAdapter.fromJson(reader)
                    seatIdSet = true
                }
                6 -> {
                    seatRow = longAdapter.fromJson(reader)
                    // seatRow needs no flag, because a null value throws here, so a non-null local
                    // always means the key was present.
                    seatRow ?: throw Util.unexpectedNull("seatRow", "seatRow", reader)
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                8 -> {
                    totalPrice = floatAdapter.fromJson(reader)
                    // totalPrice is non-nullable like seatRow, so a JSON null here ends parsing
                    // with an exception.
                    totalPrice ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                }
                9 -> {
                    tripId = nullableStringAdapter.fromJson(reader)
                    tripIdSet = true
                }
                -1 -> {
                    // Unmatched keys and their complete values are skipped so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A fresh Seat supplies defaults for any property whose key never appeared.
        return Seat().apply {
            // The let simply passes the local into the block, and the assignment happens only when
            // the flag is set. For example, {"passengerFirstName": null} clears the default to
            // null, while {} leaves it unchanged.
            passengerFirstName.let { if (passengerFirstNameSet) this.passengerFirstName = it }
            passengerLastName.let { if (passengerLastNameSet) this.passengerLastName = it }
            provider.let { if (providerSet) this.provider = it }
            searchId.let { if (searchIdSet) this.searchId = it }
            seatColumn.let { if (seatColumnSet) this.seatColumn = it }
            seatId.let { if (seatIdSet) this.seatId = it }
            // For the non-nullable fields, the elvis keeps the default when the key was absent.
            this.seatRow = seatRow ?: this.seatRow
            status.let { if (statusSet) this.status = it }
            this.totalPrice = totalPrice ?: this.totalPrice
            tripId.let { if (tripIdSet) this.tripId = it }
        }
    }

    /**
     * Serializes a Seat object into JSON
     *
     * @param writer JsonWriter to handle JSON output
     * @param value Seat instance to serialize into JSON
     */
    override fun toJson(writer: JsonWriter, value: Seat?) {
        // Writing a null Seat throws; wrap this adapter with nullSafe() to emit JSON null instead.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("passengerFirstName")
        // A null string property is written as JSON null, so every key appears in the output and
        // reads back through the flag path as an explicit null.
        nullableStringAdapter.toJson(writer, value.passengerFirstName)
        writer.name("passengerLastName")
        nullableStringAdapter.toJson(writer, value.passengerLastName)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value.provider)
        writer.name("searchId")
        nullableStringAdapter.toJson(writer, value.searchId)
        writer.name("seatColumn")
        nullableStringAdapter.toJson(writer, value.seatColumn)
        writer.name("seatId")
        nullableStringAdapter.toJson(writer, value.seatId)
        writer.name("seatRow")
        // seatRow and totalPrice are always written as numbers because they are non-nullable.
        longAdapter.toJson(writer, value.seatRow)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("totalPrice")
        floatAdapter.toJson(writer, value.totalPrice)
        writer.name("tripId")
        nullableStringAdapter.toJson(writer, value.tripId)
        writer.endObject()
    }
}
