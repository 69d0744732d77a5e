/*
 * Converts RemoveItemFromCartRequest to and from a JSON object keyed cartId, product and itemId.
 * Reading collects each value into a local and calls the constructor only after the whole object
 * is consumed, so the two required fields are checked at the end. Writing emits the three keys in
 * that same order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveItemFromCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveItemFromCartRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartId",
        "product",
        "itemId")

    /**
     * cartId is the only property allowed to be null, so it gets its own nullable adapter; product
     * and itemId share the non-null one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cartId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "product")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RemoveItemFromCartRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): RemoveItemFromCartRequest {
        var cartId: String? = null
        var product: String? = null; var itemId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                reader.skipName()
                reader.skipValue()
            }
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                // A key that is present but null throws unexpectedNull here, while an absent key
                // is caught later by missingProperty, so the two errors report different faults.
                1 -> product = stringAdapter.fromJson(
                        reader) ?:
                throw Util.unexpectedNull("product", "product", reader)
                2 -> itemId = stringAdapter.fromJson(
                        reader) ?:
                throw Util.unexpectedNull("itemId", "itemId", reader)
            }
        }
        reader.endObject()
        // For example, {"product":"x"} fails on the missing itemId, while
        // {"product":"x","itemId":"y"} succeeds with cartId null.
        return RemoveItemFromCartRequest(
                cartId= cartId,
                product= product ?:
                throw Util.missingProperty("product", "product", reader),
                itemId= itemId ?:
                throw Util.missingProperty("itemId", "itemId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoveItemFromCartRequest?) {
        // A null request is rejected rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.endObject()
    }
}
