/*
 * Converts SeatItem objects to and from JSON objects with Moshi, using one shared adapter for each
 * field type. fromJson reads each known key into a local variable, rejects explicit JSON nulls,
 * discards unknown keys, and then copies only the keys it found onto a freshly constructed
 * SeatItem, so absent keys keep the constructor's defaults. toJson writes all thirteen properties
 * in a fixed order through the same string, long and float adapters. The key spellings in options
 * and in toJson must stay identical, or a written object will not read back into the same fields.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * # SeatItemJsonAdapter
 *
 * JSON adapter for SeatItem
 *
 * @param moshi Moshi instance for serialization/deserialization configuration
 */
class SeatItemJsonAdapter(moshi: Moshi) : JsonAdapter<SeatItem>() {
    /**
     * JsonReader options for field selection during deserialization
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carrierCode", "flightNumber", "passengerFirstName", "passengerLastName", "provider", "searchID", "seatColumn", "seatID", "seatRow", "status", "totalPrice", "tripAccessToken", "tripID")

    /**
     * String adapter for handling string fields in the SeatItem
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carrierCode")

    /**
     * Long adapter for handling the seatRow field in the SeatItem
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "seatRow")

    /**
     * Float adapter for handling the totalPrice field in the SeatItem
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "totalPrice")

    /**
     * Returns a string representation of this adapter
     */
    override fun toString(): String = "GeneratedJsonAdapter(SeatItem)"

    /**
     * Deserializes JSON into a SeatItem object
     *
     * @param reader JsonReader to parse the JSON data
     * @return SeatItem instance constructed from the JSON data
     * @throws JsonDataException if a field is null
     */
    @Suppress("DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
    override fun fromJson(reader: JsonReader): SeatItem {
        // A null local means only that the key has not been seen yet, because every branch below
        // throws on an explicit JSON null.
        var carrierCode: String? = null
        var flightNumber: String? = null
        var passengerFirstName: String? = null
        var passengerLastName: String? = null
        var provider: String? = null
        var searchID: String? = null
        var seatColumn: String? = null
        var seatID: String? = null
        var seatRow: Long? = null
        var status: String? = null
        var totalPrice: Float? = null
        var tripAccessToken: String? = null
        var tripID: String? = null
        // The reader must be positioned at a JSON object, and beginObject consumes its opening
        // brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, so 0 is "carrierCode"
            // and 12 is "tripID"; reordering that list without renumbering these branches would
            // store values in the wrong fields.
            when (reader.selectName(options)) {
                0 -> {
                    carrierCode = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here, but a missing key is not: {"carrierCode":
                    // null} throws, while {} still produces a SeatItem.
                    carrierCode ?: throw Util.unexpectedNull("carrierCode", "carrierCode", reader)
                }
                1 -> {
                    flightNumber = stringAdapter.fromJson(reader)
                    flightNumber ?: throw Util.unexpectedNull("flightNumber", "flightNumber", reader)
                }
                2 -> {
                    passengerFirstName = stringAdapter.fromJson(reader)
                    passengerFirstName ?: throw Util.unexpectedNull("passengerFirstName", "passengerFirstName", reader)
                }
                3 -> {
                    passengerLastName = stringAdapter.fromJson(reader)
                    passengerLastName ?: throw Util.unexpectedNull("passengerLastName", "passengerLastName", reader)
                }
                4 -> {
                    provider = stringAdapter.fromJson(reader)
                    provider ?: throw Util.unexpectedNull("provider", "provider", reader)
                }
                5 -> {
                    searchID = stringAdapter.fromJson(reader)
                    searchID ?: throw Util.unexpectedNull("searchID", "searchID", reader)
                }
                6 -> {
                    seatColumn = stringAdapter.fromJson(reader)
                    seatColumn ?: throw Util.unexpectedNull("seatColumn", "seatColumn", reader)
                }
                7 -> {
                    seatID = stringAdapter.fromJson(reader)
                    seatID ?: throw Util.unexpectedNull("seatID", "seatID", reader)
                }
                8 -> {
                    // seatRow is read as a JSON number through the long adapter, so "seatRow": 12
                    // is accepted and "seatRow": null throws.
                    seatRow = longAdapter.fromJson(reader)
                    seatRow ?: throw Util.unexpectedNull("seatRow", "seatRow", reader)
                }
                9 -> {
                    status = stringAdapter.fromJson(reader)
                    status ?: throw Util.unexpectedNull("status", "status", reader)
                }
                10 -> {
                    // totalPrice goes through the float adapter, so a value such as 19.99 is
                    // stored at float precision.
                    totalPrice = floatAdapter.fromJson(reader)
                    totalPrice ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                }
                11 -> {
                    tripAccessToken = stringAdapter.fromJson(reader)
                    tripAccessToken ?: throw Util.unexpectedNull("tripAccessToken", "tripAccessToken", reader)
                }
                12 -> {
                    tripID = stringAdapter.fromJson(reader)
                    tripID ?: throw Util.unexpectedNull("tripID", "tripID", reader)
                }
                -1 -> {
                    // Unknown keys return -1; skipName and skipValue drop the key and its whole
                    // value, including nested arrays or objects, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader after this object for any
        // enclosing adapter.
        reader.endObject()
        // Properties start at SeatItem's defaults and are overwritten only for keys that were
        // read. For example, {"seatRow": 5} yields seatRow 5 with every other property at its
        // default. If a key appears twice, the later value wins because the local is reassigned.
        return SeatItem().apply {
            this.carrierCode = carrierCode ?: this.carrierCode
            this.flightNumber = flightNumber ?: this.flightNumber
            this.passengerFirstName = passengerFirstName ?: this.passengerFirstName
            this.passengerLastName = passengerLastName ?: this.passengerLastName
            this.provider = provider ?: this.provider
            this.searchID = searchID ?: this.searchID
            this.seatColumn = seatColumn ?: this.seatColumn
            this.seatID = seatID ?: this.seatID
            this.seatRow = seatRow ?: this.seatRow
            this.status = status ?: this.status
            this.totalPrice = totalPrice ?: this.totalPrice
            this.tripAccessToken = tripAccessToken ?: this.tripAccessToken
            this.tripID = tripID ?: this.tripID
        }
    }

    /**
     * Serializes a SeatItem object into JSON
     *
     * @param writer JsonWriter to handle JSON output
     * @param value SeatItem instance to serialize into JSON
     */
    override fun toJson(writer: JsonWriter, value: SeatItem?) {
        // A null SeatItem cannot be written directly; callers that need JSON null must use the
        // nullSafe() wrapper of this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property name is written even when its value is a default, so the output always
        // holds all thirteen keys.
        writer.name("carrierCode")
        stringAdapter.toJson(writer, value.carrierCode)
        writer.name("flightNumber")
        stringAdapter.toJson(writer, value.flightNumber)
        writer.name("passengerFirstName")
        stringAdapter.toJson(writer, value.passengerFirstName)
        writer.name("passengerLastName")
        stringAdapter.toJson(writer, value.passengerLastName)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("searchID")
        stringAdapter.toJson(writer, value.searchID)
        writer.name("seatColumn")
        stringAdapter.toJson(writer, value.seatColumn)
        writer.name("seatID")
        stringAdapter.toJson(writer, value.seatID)
        writer.name("seatRow")
        // seatRow is written as a JSON number and totalPrice as a float, mirroring the adapters
        // used when reading.
        longAdapter.toJson(writer, value.seatRow)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("totalPrice")
        floatAdapter.toJson(writer, value.totalPrice)
        writer.name("tripAccessToken")
        stringAdapter.toJson(writer, value.tripAccessToken)
        writer.name("tripID")
        stringAdapter.toJson(writer, value.tripID)
        writer.endObject()
    }
}
