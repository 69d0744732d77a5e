/*
 * Maps SendProofRequest to and from a three-field JSON object. fromJson accepts the names in any
 * order and routes each by its index in options to the String or Uri adapter. It discards unknown
 * names with their values and checks required fields only after endObject. toJson always writes
 * proofType, filePath and pageSource in that fixed order. Both adapters are obtained in the
 * constructor, so the Moshi instance must be able to supply one for Uri when this class is built.
 */
package com.dornezo.triplingo.data.verification.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendProofRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendProofRequest>() {

    /**
     * The indices here must match the when branches below: 0 is proofType, 1 is filePath and 2 is
     * pageSource.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "proofType",
        "filePath",
        "pageSource"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "proofType"
    )
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(),
        "filePath"
    )

    override fun toString() = "GeneratedJsonAdapter(SendProofRequest)"

    override fun fromJson(reader: JsonReader): SendProofRequest {
        reader.beginObject()
        var proofType: String? = null
        var filePath: Uri? = null
        var pageSource: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields throws unexpectedNull at once rather
                // than waiting for the missing-property check.
                0 -> proofType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proofType",
                    "proofType", reader)
                1 -> filePath = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePath",
                    "filePath", reader)
                2 -> pageSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSource",
                    "pageSource", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are checked in declaration order, so an object lacking both proofType and
        // pageSource reports proofType.
        return SendProofRequest(
            proofType = proofType ?: throw Util.missingProperty("proofType", "proofType", reader),
            filePath = filePath ?: throw Util.missingProperty("filePath", "filePath", reader),
 
            pageSource = pageSource ?: throw Util.missingProperty("pageSource",
                "pageSource", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendProofRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("proofType")
        stringAdapter.toJson(writer, value.proofType)
        writer.name("filePath")
        uriAdapter.toJson(writer, value.filePath)
        writer.name("pageSource")
        stringAdapter.toJson(writer, value.pageSource)
        writer.endObject()
    }
}
