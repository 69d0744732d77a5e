/*
 * Moshi adapter for HotelDetails that reads allDetails plus the two amounts alMorAmount and
 * suMorAmount. Only allDetails goes to the constructor. The amounts are assigned to the built
 * object afterwards, and only when their keys were present. toJson always writes all three keys.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.data.trips.model.invoice_response.HotelItem

class HotelDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<HotelDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("allDetails", "alMorAmount", "suMorAmount")

    private val hotelItemAdapter: JsonAdapter<HotelItem> =
        moshi.adapter(HotelItem::class.java, emptySet(), "allDetails")

    /**
     * One Float adapter serves both amounts.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "alMorAmount")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HotelDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): HotelDetails {
        var allDetails: HotelItem? = null
        var alMorAmount: Float? = null
        var suMorAmount: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allDetails = hotelItemAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. A key that never appears is a
                    // separate case, caught after the loop.
                    if (allDetails == null) {
                        throw Util.unexpectedNull("allDetails", "allDetails", reader)
                    }
                }
                1 -> {
                    alMorAmount = floatAdapter.fromJson(reader)
                    // The Float amounts are non-null, so a JSON null for either one fails at once
                    // instead of falling back to the existing value.
                    if (alMorAmount == null) {
                        throw Util.unexpectedNull("alMorAmount", "alMorAmount", reader)
                    }
                }
                2 -> {
                    suMorAmount = floatAdapter.fromJson(reader)
                    if (suMorAmount == null) {
                        throw Util.unexpectedNull("suMorAmount", "suMorAmount", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Unlike the amounts, allDetails has no fallback, so an object without this key cannot be
        // built.
        if (allDetails == null) {
            throw Util.missingProperty("allDetails", "allDetails", reader)
        }

        return HotelDetails(
            allDetails = allDetails
        ).apply {
            // An absent key leaves the property as the new object set it. For example, JSON with
            // only allDetails and suMorAmount 12.5 keeps the initial alMorAmount and sets
            // suMorAmount to 12.5.
            this.alMorAmount = alMorAmount ?: this.alMorAmount
            this.suMorAmount = suMorAmount ?: this.suMorAmount
        }
    }

    override fun toJson(writer: JsonWriter, value_: HotelDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("allDetails")
        hotelItemAdapter.toJson(writer, value_.allDetails)
        writer.name("alMorAmount")
        floatAdapter.toJson(writer, value_.alMorAmount)
        writer.name("suMorAmount")
        floatAdapter.toJson(writer, value_.suMorAmount)
        writer.endObject()
    }
}
