/*
 * Converts GetNextVerificationStepResponse to and from a JSON object with a single required
 * "nextStep" field, handing the VerificationStep value itself to an adapter obtained from Moshi.
 * Reading skips unknown names and fails if "nextStep" is absent or null; writing emits that one
 * field.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetNextVerificationStepResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetNextVerificationStepResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextStep")

  private val verificationStepAdapter: JsonAdapter<VerificationStep> =
      moshi.adapter(VerificationStep::class.java, emptySet(), "nextStep")

  override fun fromJson(reader: JsonReader): GetNextVerificationStepResponse {
    var nextStep: VerificationStep? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "nextStep", the only entry in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          nextStep = verificationStepAdapter.fromJson(reader)
                ?: throw unexpectedNull("nextStep", "nextStep", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so this fails when no "nextStep" name
    // appeared at all.
    return GetNextVerificationStepResponse(
        nextStep = nextStep ?: throw missingProperty("nextStep", "nextStep", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetNextVerificationStepResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextStep")
    verificationStepAdapter.toJson(writer, value_.nextStep)
    writer.endObject()
  }

  /**
   * Capacity 53 is the exact length of the result: 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("GetNextVerificationStepResponse").append(')')
  }
}
