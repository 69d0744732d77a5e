/*
 * Reads and writes FundingSourcesResponse for Moshi and hands the list contents to the Source
 * adapter that it resolves from the Moshi instance. Only the "sources" key is recognised, and
 * every other key is skipped.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FundingSourcesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundingSourcesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sources")

    /**
     * Built from a parameterized List<Source> type, so each element goes through Source's own
     * adapter.
     */
    private val listOfSourceAdapter: JsonAdapter<List<Source>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Source::class.java),
            emptySet(),
            "sources"
        )

    override fun fromJson(reader: JsonReader): FundingSourcesResponse {
        var sources: List<Source>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for sources throws, while an absent key leaves the local
                    // variable null.
                    sources = listOfSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sources", "sources", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundingSourcesResponse().apply {
            // A missing key keeps the class's default empty list, so {} decodes to a response with
            // no sources; a present array replaces that list.
            this.sources = sources ?: this.sources
        }
    }

    override fun toJson(writer: JsonWriter, value_: FundingSourcesResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sources")
        listOfSourceAdapter.toJson(writer, value_.sources)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FundingSourcesResponse"})"
    }
}
