/*
 * Converts FlightUpsell objects to and from JSON objects with Moshi, handing each property to a
 * per-type adapter obtained from the Moshi instance at construction. Reading walks the object's
 * keys in any order, matches each against a fixed name table, keeps the value in a local, then
 * builds FlightUpsell once the object is closed. Writing emits all eight properties in a fixed
 * order. Only details is required; every other property may be absent or null.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlightUpsellJsonAdapter(moshi: Moshi) : JsonAdapter<FlightUpsell>() {

    /**
     * Positions in this table are the indexes selectName returns, so the when branches in fromJson
     * must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "details", "displayPrice",  "id", "product", "urlGeneralConditions",
        "urlProductInfo", "displayName", "priority"
    )

    private val flightUpsellDetailsAdapter: JsonAdapter<FlightUpsellDetails> =
        moshi.adapter(FlightUpsellDetails::class.java, emptySet(), "details")

    /**
     * The boxed Double class is requested so the adapter can yield null for a JSON null instead of
     * failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "displayPrice")

    /**
     * Shared by all five string properties; the id label is only passed to Moshi for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    override fun fromJson(reader: JsonReader): FlightUpsell {
        reader.beginObject()
        var details: FlightUpsellDetails? = null
        var displayPrice: Double? = null
        var id: String? = null
        var product: String? = null
        var urlGeneralConditions: String? = null
        var urlProductInfo: String? = null
        var displayName: String? = null
        var priority: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A details key whose value is null fails here, while a details key that never
                // appears fails later when the object is built.
                0 -> details = flightUpsellDetailsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("details", "details", reader)
                // If a key repeats, the later value overwrites the earlier one.
                1 -> displayPrice = nullableDoubleAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> product = nullableStringAdapter.fromJson(reader)
                4 -> urlGeneralConditions = nullableStringAdapter.fromJson(reader)
                5 -> urlProductInfo = nullableStringAdapter.fromJson(reader)
                6 -> displayName = nullableStringAdapter.fromJson(reader)
                7 -> priority = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FlightUpsell(
                details = details ?: throw Util.missingProperty("details", "details", reader),
                displayPrice = displayPrice,
                id = id,
                product = product,
                urlGeneralConditions = urlGeneralConditions,
                urlProductInfo = urlProductInfo,
                displayName = displayName,
                priority = priority
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlightUpsell?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        flightUpsellDetailsAdapter.toJson(writer, value_.details)
        writer.name("displayPrice")
        nullableDoubleAdapter.toJson(writer, value_.displayPrice)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("product")
        nullableStringAdapter.toJson(writer, value_.product)
        writer.name("urlGeneralConditions")
        nullableStringAdapter.toJson(writer, value_.urlGeneralConditions)
        writer.name("urlProductInfo")
        nullableStringAdapter.toJson(writer, value_.urlProductInfo)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(FlightUpsell): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String =
        StringBuilder(34).append("GeneratedJsonAdapter(").append("FlightUpsell").append(')').toString()
}
