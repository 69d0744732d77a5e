/*
 * Converts InvoiceResponse to and from a two-key JSON object, reading the messages list and the
 * nested invoice through adapters that the Moshi instance supplies. Both properties are nullable,
 * so fromJson needs no presence tracking and always calls the constructor directly, while toJson
 * writes both keys in a fixed order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dornezo.triplingo.data.checkout.model.Message

class InvoiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("messages", "invoice")

    private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java),
            setOf(), "messages")

    private val nullableInvoiceAdapter: JsonAdapter<Invoice?> = moshi.adapter(Invoice::class.java,
            setOf(), "invoice")

    /**
     * A missing key and an explicit null both leave the local null; unknown keys are skipped along
     * with their whole value, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): InvoiceResponse {
        var messages: List<Message>? = null
        var invoice: Invoice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messages = nullableListOfMessageAdapter.fromJson(reader)
                }
                1 -> {
                    // Parsing the nested object, including its own rules for nulls and missing
                    // keys, is left to whatever adapter Moshi supplied for Invoice.
                    invoice = nullableInvoiceAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvoiceResponse(
                messages = messages,
                invoice = invoice
        )
    }

    /**
     * Throws on a null InvoiceResponse, as the Invoice adapter does, and writes null properties
     * through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: InvoiceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        nullableListOfMessageAdapter.toJson(writer, value_.messages)
        writer.name("invoice")
        nullableInvoiceAdapter.toJson(writer, value_.invoice)
        writer.endObject()
    }

    /**
     * The capacity 37 fits the result exactly: 21 + 15 + 1 characters.
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("InvoiceResponse").append(')')
        }
    }
}
