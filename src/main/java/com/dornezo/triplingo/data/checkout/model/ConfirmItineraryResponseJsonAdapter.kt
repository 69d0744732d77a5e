/*
 * Converts ConfirmItineraryResponse to and from a JSON object whose single required key, item,
 * holds an Itinerary. Reading and writing of the Itinerary itself is delegated to the adapter that
 * Moshi supplies for that type.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.data.itinerary.model.Itinerary

class ConfirmItineraryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmItineraryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val itineraryAdapter: JsonAdapter<Itinerary> = moshi.adapter(Itinerary::class.java,
      emptySet(), "item")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConfirmItineraryResponse").append(')') }

  override fun fromJson(reader: JsonReader): ConfirmItineraryResponse {
    var item: Itinerary? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null item fails immediately. Other keys are skipped, and if item is
        // repeated, the last one is kept.
        0 -> item = itineraryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If item never appeared, for example with {}, this throws instead of building a response.
    return ConfirmItineraryResponse(
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmItineraryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    itineraryAdapter.toJson(writer, value_.item)
    writer.endObject()
  }
}
