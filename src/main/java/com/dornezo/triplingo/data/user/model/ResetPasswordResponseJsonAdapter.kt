/*
 * Reads and writes ResetPasswordResponse with Moshi and keeps the class default for
 * successResetPassword when the key is missing. fromJson records in a bit mask whether the key
 * appeared. If it did, the constructor is called directly with the parsed value, even null. If
 * not, the Kotlin defaults constructor is looked up by reflection, cached, and called with the
 * mask so that the default true applies. toJson always writes the key.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResetPasswordResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("successResetPassword")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "successResetPassword")

  @Volatile
  private var constructorRef: Constructor<ResetPasswordResponse>? =
      null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResetPasswordResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordResponse {
    var successResetPassword: Boolean? = null
    // Bit 0 set means successResetPassword was not supplied, and the mask starts at -1 with all
    // bits set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          successResetPassword = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, the value checked after the loop.
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResetPasswordResponse(
          successResetPassword = successResetPassword
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression",
        "KotlinConstantConditions", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE", "USELESS_CAST")
      // The parameters are the Boolean, the Int mask and a marker. Mask -1 with bit 0 still set
      // tells the constructor to use the default true instead of the passed null.
      val localConstructor: Constructor<ResetPasswordResponse> = this.constructorRef ?:
          ResetPasswordResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      return localConstructor.newInstance(successResetPassword, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("successResetPassword")
    nullableBooleanAdapter.toJson(writer, value_.successResetPassword)
    writer.endObject()
  }
}
