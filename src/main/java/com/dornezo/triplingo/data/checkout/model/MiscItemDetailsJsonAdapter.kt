/*
 * Converts MiscItemDetails to and from a JSON object with three keys: a nested UpsellDetails under
 * allDetails, and the floats alMorAmount and suMorAmount. Reading builds the object from
 * allDetails alone, then overwrites each amount only when the JSON supplied it. Writing emits all
 * three keys in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.data.upsell.model.UpsellDetails

class MiscItemDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiscItemDetails>() {
    /**
     * The position of each key in this list is the index that selectName returns, so the when
     * branches 0, 1 and 2 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allDetails",
        "alMorAmount", "suMorAmount")

    private val nullableUpsellDetailsAdapter: JsonAdapter<UpsellDetails?> =
            moshi.adapter(UpsellDetails::class.java, emptySet(), "allDetails")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "alMorAmount")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MiscItemDetails").append(')') }

    override fun fromJson(reader: JsonReader): MiscItemDetails {
        var allDetails: UpsellDetails? = null
        var alMorAmount: Float? = null; var suMorAmount: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                // selectName returned -1 because the key is not in options; both the name and its
                // value are skipped, so extra fields never fail the read.
                reader.skipName()
                reader.skipValue()
            }
                0 -> allDetails = nullableUpsellDetailsAdapter.fromJson(reader)
                // An explicit JSON null for an amount throws, while a missing key just leaves this
                // local null.
                1 -> alMorAmount = floatAdapter.fromJson(
                        reader) ?:
                throw Util.unexpectedNull("alMorAmount", "alMorAmount", reader)
                2 -> suMorAmount = floatAdapter.fromJson(
                        reader) ?:
                throw Util.unexpectedNull("suMorAmount", "suMorAmount", reader)
            }
        }
        reader.endObject()
        return MiscItemDetails(
                allDetails= allDetails
        ).also {
            // A missing key keeps the value the new object already holds; for example
            // {"alMorAmount": 5.5} sets alMorAmount to 5.5 and leaves suMorAmount as constructed.
            it.alMorAmount = alMorAmount ?: it.alMorAmount
            it.suMorAmount = suMorAmount ?: it.suMorAmount
        }
    }

    override fun toJson(writer: JsonWriter, value_: MiscItemDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allDetails")
        nullableUpsellDetailsAdapter.toJson(writer, value_.allDetails)
        writer.name("alMorAmount")
        floatAdapter.toJson(writer, value_.alMorAmount)
        writer.name("suMorAmount")
        floatAdapter.toJson(writer, value_.suMorAmount)
        writer.endObject()
    }
}
