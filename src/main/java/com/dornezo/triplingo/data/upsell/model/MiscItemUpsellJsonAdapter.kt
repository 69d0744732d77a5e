/*
 * Reads and writes MiscItemUpsell as a JSON object through Moshi, delegating each property to a
 * per-type adapter looked up once at construction. Incoming names are matched against one options
 * table, and its order fixes the index each branch of fromJson handles. Only details is mandatory
 * when reading; the other eight properties may be absent or null. Writing emits all nine names in
 * a fixed order.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MiscItemUpsellJsonAdapter(moshi: Moshi) : JsonAdapter<MiscItemUpsell>() {
    /**
     * Positions here are the indices selectName returns, so reordering this list means renumbering
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details",
            "displayPrice", "id", "product", "urlGeneralConditions",
            "urlProductInfo", "displayName", "priority", "iconName")

    private val upsellDetailsAdapter: JsonAdapter<UpsellDetails> =
            moshi.adapter(UpsellDetails::class.java, emptySet(), "details")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can come back as null instead of a
     * primitive; the Int adapter below works the same way.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "displayPrice")

    /**
     * One string adapter serves all six string fields; the last argument is only the field name
     * Moshi reports if no adapter is found.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    override fun toString(): String = "GeneratedJsonAdapter(MiscItemUpsell)"

    override fun fromJson(reader: JsonReader): MiscItemUpsell {
        reader.beginObject()
        var details: UpsellDetails? = null
        var displayPrice: Double? = null
        var id: String? = null
        var product: String? = null
        var urlGeneralConditions: String? = null
        var urlProductInfo: String? = null
        var displayName: String? = null
        var priority: Int? = null
        var iconName: String? = null
        // Keys are handled in arrival order and a repeated key overwrites the earlier value. For
        // {"details":{...},"priority":3,"extra":1}, selectName yields 0, 7 and -1, so priority
        // becomes 3, extra is skipped and the other optional fields stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for details is rejected immediately, unlike the nullable
                // fields.
                0 -> details = upsellDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("details", "details", reader)
                1 -> displayPrice = nullableDoubleAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> product = nullableStringAdapter.fromJson(reader)
                4 -> urlGeneralConditions = nullableStringAdapter.fromJson(reader)
                5 -> urlProductInfo = nullableStringAdapter.fromJson(reader)
                6 -> displayName = nullableStringAdapter.fromJson(reader)
                7 -> priority = nullableIntAdapter.fromJson(reader)
                8 -> iconName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing details key throws here after the object is consumed. Absent optional fields
        // pass null, so Upsell's 0.0 displayPrice default is not applied on this path.
        return MiscItemUpsell(details = details ?: throw Util.missingProperty("details", "details", reader),
                displayPrice = displayPrice,
                id = id,
                product = product,
                urlGeneralConditions = urlGeneralConditions,
                urlProductInfo = urlProductInfo,
                displayName = displayName,
                priority = priority,
                iconName = iconName)
    }

    override fun toJson(writer: JsonWriter, value_: MiscItemUpsell?) {
        // Null input is refused; callers that need null output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties reach the writer as JSON null, which a writer with serializeNulls off
        // drops together with the name.
        writer.beginObject()
        writer.name("details")
        upsellDetailsAdapter.toJson(writer, value_.details)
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
        writer.name("iconName")
        nullableStringAdapter.toJson(writer, value_.iconName)
        writer.endObject()
    }
}
