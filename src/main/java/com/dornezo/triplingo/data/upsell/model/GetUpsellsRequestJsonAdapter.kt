/*
 * Converts a GetUpsellsRequest to and from JSON with the keys id and placementCode. fromJson
 * treats a missing or null id as null. placementCode must be present and non-null, or reading
 * fails. GetUpsellsRequest declares no default values, so there is no bit mask and no reflective
 * constructor, and the object is built directly. toJson always writes both keys.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUpsellsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetUpsellsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "placementCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "placementCode")
    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("GetUpsellsRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GetUpsellsRequest {
        reader.beginObject()
        var id: String? = null
        // placementCode is held as a nullable Int so that an absent key can be told apart from the
        // value 0.
        var placementCode: Int? = null
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName == 0) {
                id = nullableStringAdapter.fromJson(reader)
            } else if (selectName == 1) {
                // A JSON null for placementCode throws at once, naming the property and the
                // reader's path.
                val fromJson = intAdapter.fromJson(reader)
                if (fromJson != null) {
                    placementCode = fromJson
                } else {
                    throw Util.unexpectedNull("placementCode", "placementCode", reader)
                }
            }
        }
        reader.endObject()
        // After the object ends, a placementCode that was never set causes a missingProperty error
        // instead of an object with a made-up value.
        return if (placementCode != null) {
            GetUpsellsRequest(id, placementCode.toInt())
        } else {
            throw Util.missingProperty("placementCode", "placementCode", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetUpsellsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("placementCode")
        // The Int property is boxed with Integer.valueOf because the adapter's toJson takes an
        // object value.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.placementCode))
        writer.endObject()
    }

}
