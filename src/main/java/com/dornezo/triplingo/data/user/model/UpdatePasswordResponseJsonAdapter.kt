/*
 * Converts UpdatePasswordResponse to and from JSON with a single optional formErrors array. Each
 * FormError element is handled by the adapter Moshi supplies for List<FormError>. A missing key
 * and an explicit null both give a null list, and unknown keys are skipped.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dornezo.triplingo.rest.FormError

public class UpdatePasswordResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formErrors")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for FormError.
   */
  private val nullableListOfFormErrorAdapter: JsonAdapter<List<FormError>?> =
      moshi.adapter<List<FormError>?>(Types.newParameterizedType(List::class.java,
      FormError::class.java), emptySet(), "formErrors")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdatePasswordResponse").append(')') }

  public override fun fromJson(reader: JsonReader): UpdatePasswordResponse {
    var formErrors: List<FormError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated formErrors key overwrites the earlier list.
        0 -> formErrors = nullableListOfFormErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdatePasswordResponse(
        formErrors = formErrors
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when formErrors is null.
    writer.name("formErrors")
    nullableListOfFormErrorAdapter.toJson(writer, value_.formErrors)
    writer.endObject()
  }
}
