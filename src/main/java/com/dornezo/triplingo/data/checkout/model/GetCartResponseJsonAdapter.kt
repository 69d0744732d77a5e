/*
 * Moshi adapter that maps GetCartResponse to a JSON object with one cart key and hands the nested
 * object to the Cart adapter obtained from Moshi. Unknown keys are skipped on read, and a missing
 * or null cart gives a response whose cart is null.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCartResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cart")

    private val nullableCartAdapter: JsonAdapter<Cart?> =
        moshi.adapter(
            Cart::class.java,
            emptySet(),
            "cart"
        )

    /**
     * The capacity of 37 matches the length of GeneratedJsonAdapter(GetCartResponse).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetCartResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCartResponse {
        var cart: Cart? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key that is not in options, so both its name
                    // and its value are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> cart = nullableCartAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetCartResponse(
            cart
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value_.cart)
        writer.endObject()
    }
}
