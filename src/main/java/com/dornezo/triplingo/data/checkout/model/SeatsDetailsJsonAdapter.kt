/*
 * Converts SeatsDetails to and from a JSON object that holds a nested SeatSummary under
 * allDetails, plus the two amounts inherited from ProductDetails. The constructor takes only
 * allDetails, so reading builds the object first and then assigns the amounts through their
 * inherited setters. Writing emits allDetails, alMorAmount and suMorAmount in that order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.data.trips.model.invoice_response.SeatSummary

class SeatsDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeatsDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allDetails",
        "alMorAmount", "suMorAmount")

    private val nullableSeatSummaryAdapter: JsonAdapter<SeatSummary?> =
            moshi.adapter(SeatSummary::class.java, emptySet(), "allDetails")

    /**
     * A single non-null float adapter serves both amount keys.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "alMorAmount")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SeatsDetails").append(')') }

    override fun fromJson(reader: JsonReader): SeatsDetails {
        var allDetails: SeatSummary? = null
        var alMorAmount: Float? = null; var suMorAmount: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                reader.skipName()
                reader.skipValue()
            }
                // If allDetails is absent or null, it stays null and no error is raised.
                0 -> allDetails = nullableSeatSummaryAdapter.fromJson(reader)
                1 -> alMorAmount = floatAdapter.fromJson(
                        reader) ?:
                throw Util.unexpectedNull("alMorAmount", "alMorAmount", reader)
                // An explicit null for suMorAmount throws; it does not fall back to 0F.
                2 -> suMorAmount = floatAdapter.fromJson(
                        reader) ?:
                throw Util.unexpectedNull("suMorAmount", "suMorAmount", reader)
            }
        }
        reader.endObject()
        return SeatsDetails(
                allDetails= allDetails
        ).also {
            // A missing amount keeps the ProductDetails default of 0F, so {"suMorAmount":2.0}
            // yields alMorAmount 0, suMorAmount 2.0 and allDetails null.
            it.alMorAmount = alMorAmount ?: it.alMorAmount
            it.suMorAmount = suMorAmount ?: it.suMorAmount
        }
    }

    override fun toJson(writer: JsonWriter, value_: SeatsDetails?) {
        // Writing null is refused; a nullable SeatsDetails has to go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allDetails")
        nullableSeatSummaryAdapter.toJson(writer, value_.allDetails)
        writer.name("alMorAmount")
        floatAdapter.toJson(writer, value_.alMorAmount)
        writer.name("suMorAmount")
        floatAdapter.toJson(writer, value_.suMorAmount)
        writer.endObject()
    }
}
