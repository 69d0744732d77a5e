/*
 * Converts GetInsuranceUpsellResponse to and from JSON with Moshi, using one list adapter per
 * property built from the Moshi instance. Reading collects each recognised list into a local,
 * skips other keys, then assigns the locals onto a freshly constructed response. Writing always
 * emits both lists, in a fixed order.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetInsuranceUpsellResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetInsuranceUpsellResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("allowedFoundingSources", "availableUpsellItems")

    /**
     * The parameterized type describes a java.util.List of the item class, so Moshi resolves an
     * adapter for AllowedFoundingSource elements and wraps it in a list adapter.
     */
    private val listOfAllowedFoundingSourceAdapter:
            JsonAdapter<List<GetInsuranceUpsellResponse.AllowedFoundingSource>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GetInsuranceUpsellResponse.AllowedFoundingSource::class.java
            ),
            emptySet(),
            "allowedFoundingSources"
        )

    private val listOfAvailableUpsellItemAdapter:
            JsonAdapter<List<GetInsuranceUpsellResponse.AvailableUpsellItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GetInsuranceUpsellResponse.AvailableUpsellItem::class.java
            ),
            emptySet(),
            "availableUpsellItems"
        )

    override fun fromJson(reader: JsonReader): GetInsuranceUpsellResponse {
        reader.beginObject()
        var allowedFoundingSources: List<GetInsuranceUpsellResponse.AllowedFoundingSource>? = null
        var availableUpsellItems: List<GetInsuranceUpsellResponse.AvailableUpsellItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A list key whose value is null is rejected with an exception, while a key that
                // never appears is allowed and handled below.
                0 ->
                    allowedFoundingSources = listOfAllowedFoundingSourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowedFoundingSources", "allowedFoundingSources", reader)
                1 ->
                    availableUpsellItems = listOfAvailableUpsellItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availableUpsellItems", "availableUpsellItems", reader)
            }
        }
        reader.endObject()
        // Properties are assigned after construction, so a key that never appeared keeps the
        // constructor's empty list: an input holding only allowedFoundingSources with one entry
        // yields one source and an empty availableUpsellItems.
        return GetInsuranceUpsellResponse().also { response ->
            response.allowedFoundingSources = allowedFoundingSources ?: response.allowedFoundingSources
            response.availableUpsellItems = availableUpsellItems ?: response.availableUpsellItems
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetInsuranceUpsellResponse?
    ) {
        // Null input is rejected rather than written; callers that need null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("allowedFoundingSources")
        listOfAllowedFoundingSourceAdapter.toJson(writer, value_.allowedFoundingSources)
        writer.name("availableUpsellItems")
        listOfAvailableUpsellItemAdapter.toJson(writer, value_.availableUpsellItems)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length of GeneratedJsonAdapter(GetInsuranceUpsellResponse): 21 + 26
     * + 1 characters.
     */
    override fun toString(): String =
        StringBuilder(48)
            .append("GeneratedJsonAdapter(")
            .append("GetInsuranceUpsellResponse")
            .append(')')
            .toString()
}
