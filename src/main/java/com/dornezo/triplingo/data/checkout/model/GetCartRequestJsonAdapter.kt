/*
 * Moshi adapter that maps GetCartRequest to a JSON object with a single cartId key. fromJson skips
 * unknown keys and leaves cartId null when the key is missing or null; toJson writes cartId
 * through the nullable string adapter.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCartRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cartId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cartId"
        )

    /**
     * The capacity of 36 equals the length of GeneratedJsonAdapter(GetCartRequest).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GetCartRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCartRequest {
        var cartId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If cartId appears more than once, the last value read wins.
                0 -> cartId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetCartRequest(
            cartId
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCartRequest?) {
        // A null request is rejected here; wrapping the adapter with nullSafe() lets a null be
        // written instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.endObject()
    }
}
