/*
 * Converts Proof to and from a JSON object with fields code, exists, rank and value. Reading
 * collects each field into a nullable local; the first three must be present and non-null, while
 * value may be null or missing. A bit mask records whether value appeared: if it did, Proof is
 * built directly, otherwise a reflectively found constructor applies the default. Writing emits
 * all four fields, including a null value.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ProofJsonAdapter(moshi: Moshi) : JsonAdapter<Proof>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "exists", "rank", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "exists")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rank")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  /**
   * Filled on first use so later reads skip the reflective lookup; Volatile publishes the stored
   * reference to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Proof>? = null

  override fun fromJson(reader: JsonReader): Proof {
    var code: String? = null
    var exists: Boolean? = null
    var rank: Int? = null
    var value: Int? = null
    // Bit i set means parameter i was not read and should take its default; all bits start set,
    // and only bit 3, for value, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
                ?: throw unexpectedNull("code", "code", reader)
        }
        1 -> {
          exists = booleanAdapter.fromJson(reader)
                ?: throw unexpectedNull("exists", "exists", reader)
        }
        2 -> {
          rank = intAdapter.fromJson(reader)
                ?: throw unexpectedNull("rank", "rank", reader)
        }
        3 -> {
          value = nullableIntAdapter.fromJson(reader)
          // Clears bit 3 even when the JSON value is null, so an explicit null is kept instead of
          // being replaced by the default 1.
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with no "value" name mask0 stays -1 and the else branch runs; with one, mask0
    // equals ~8 and the primary constructor is used.
    if (mask0 == 0x00000008.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Proof(
          code = code ?: throw missingProperty("code", "code", reader),
          exists = exists ?: throw missingProperty("exists", "exists", reader),
          rank = rank ?: throw missingProperty("rank", "rank", reader),
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Proof> = this.constructorRef ?:
          Proof::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor signature: the four fields, the mask saying which
      // defaults to apply, and a null marker. With mask0 = -1, value is passed as null but
      // replaced by 1.
      return localConstructor.newInstance(
          code ?: throw missingProperty("code", "code", reader),
          exists ?: throw missingProperty("exists", "exists", reader),
          rank ?: throw missingProperty("rank", "rank", reader),
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Proof?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("exists")
    booleanAdapter.toJson(writer, value_.exists)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Proof").append(')')
  }
}
