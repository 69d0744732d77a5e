/*
 * Reads and writes Proofs as a JSON object with three integer keys, all through one shared Int
 * adapter. fromJson collects values in nullable locals while scanning the object, then passes them
 * to the constructor, so every field must be present and non-null. toJson writes the three keys in
 * declaration order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProofsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Proofs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approved", "pending",
      "rejected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "approved")

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Proofs").append(')')
  }

  public override fun fromJson(reader: JsonReader): Proofs {
    var approved: Int? = null
    var pending: Int? = null
    var rejected: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any count throws here, before the constructor is reached.
        0 -> approved = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("approved", "approved", reader)
        1 -> pending = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pending", "pending", reader)
        2 -> rejected = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rejected", "rejected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, so {"approved":1,"pending":0}
    // fails with a missing-property error for rejected.
    return Proofs(
        approved = approved ?: throw Util.missingProperty("approved", "approved", reader),
        pending = pending ?: throw Util.missingProperty("pending", "pending", reader),
        rejected = rejected ?: throw Util.missingProperty("rejected", "rejected", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Proofs?) {
    // Null values are refused; wrap the adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approved")
    intAdapter.toJson(writer, value_.approved)
    writer.name("pending")
    intAdapter.toJson(writer, value_.pending)
    writer.name("rejected")
    intAdapter.toJson(writer, value_.rejected)
    writer.endObject()
  }
}
