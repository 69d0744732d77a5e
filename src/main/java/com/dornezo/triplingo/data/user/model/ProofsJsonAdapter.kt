/*
 * Reads and writes Proofs as a JSON object of three integer counts, approved, pending and
 * rejected, through Moshi. fromJson fills nullable locals as the keys appear, in any order, and
 * skips other keys. Only after endObject does it check that all three were seen. toJson writes
 * them in that fixed order.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProofsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Proofs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approved", "pending", "rejected")

  /**
   * One primitive Int adapter is shared by all three fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "approved")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Proofs").append(')') }

  public override fun fromJson(reader: JsonReader): Proofs {
    // Nullable locals tell a key that was never seen apart from a real count of 0.
    var approved: Int? = null
    var pending: Int? = null
    var rejected: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null count throws instead of becoming 0.
        0 -> approved = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approved",
            "approved", reader)
        1 -> pending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending",
            "pending", reader)
        2 -> rejected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejected",
            "rejected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"approved":2,"pending":1} this throws a missing-property error for rejected, and a
    // repeated key keeps its last value.
    return Proofs(
        approved = approved ?: throw Util.missingProperty("approved", "approved", reader),
        pending = pending ?: throw Util.missingProperty("pending", "pending", reader),
        rejected = rejected ?: throw Util.missingProperty("rejected", "rejected", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: Proofs?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approved")
    intAdapter.toJson(writer, `value_`.approved)
    writer.name("pending")
    intAdapter.toJson(writer, `value_`.pending)
    writer.name("rejected")
    intAdapter.toJson(writer, `value_`.rejected)
    writer.endObject()
  }
}
