/*
 * Reads and writes MiscItem JSON objects with Moshi, using String, Int and Float adapters fetched
 * once at construction. Rather than passing values to a constructor, fromJson creates the item
 * with its no-argument constructor and overwrites each property only when its key was present, so
 * absent keys fall back to the class defaults instead of failing. A key present with a JSON null
 * still throws. Unknown keys are skipped, and toJson writes the five properties in declaration
 * order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MiscItemJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<MiscItem>() {

        /**
         * Positions 0 to 4 are the selectName results matched by the when in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("name",
                "quantity", "title", "total", "unitPrice")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "name")

        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
                emptySet(), "quantity")

        /**
         * Used for both total and unitPrice.
         */
        private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
                emptySet(), "total")

        override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MiscItem").append(')') }

        override fun fromJson(reader: JsonReader): MiscItem {
        var name: String? = null
        var quantity: Int? = null
        var title: String? = null
        var total: Float? = null
        var unitPrice: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected even though the property has a default; only a
                // missing key gets the default.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> total = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                4 -> unitPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"Tea","quantity":2} gives name Tea and quantity 2, with title "", total
        // 0F and unitPrice 0F kept from the fresh instance.
        return MiscItem().apply {
            this.name = name ?: this.name
            this.quantity = quantity ?: this.quantity
            this.title = title ?: this.title
            this.total = total ?: this.total
            this.unitPrice = unitPrice ?: this.unitPrice
        }
        }

        override fun toJson(writer: JsonWriter, value_: MiscItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("total")
        floatAdapter.toJson(writer, value_.total)
        writer.name("unitPrice")
        floatAdapter.toJson(writer, value_.unitPrice)
        writer.endObject()
        }
        }
