/*
 * Reads and writes GetTranslationsResponse, which has a required Long lastUpdatedMax and a
 * messages list that defaults to emptyList(). fromJson collects both keys in any order and skips
 * unknown ones. lastUpdatedMax must be present and non-null, and reading messages clears bit 1 of
 * a mask. If messages was read, the plain constructor is called. Otherwise a cached reflective
 * constructor gets the mask so Kotlin supplies the default list. toJson always writes both keys.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class GetTranslationsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTranslationsResponse>() {
  /**
   * Index 0 is lastUpdatedMax and index 1 is messages, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdatedMax", "messages")

  /**
   * This adapter reads the JSON number for lastUpdatedMax. A JSON null fails at once instead of
   * being stored.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdatedMax")

  private val listOfTranslationAdapter: JsonAdapter<List<Translation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Translation::class.java),
      emptySet(), "messages")

  @Volatile
  private var constructorRef: Constructor<GetTranslationsResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetTranslationsResponse").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): GetTranslationsResponse {
    reader.beginObject()
    var lastUpdatedMax: Long? = null
    var messages: List<Translation>? = null
    // Only messages owns a bit here, bit 1. lastUpdatedMax has no default, so it never changes the
    // mask.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A missing lastUpdatedMax is not caught here but by the missingProperty checks after
            // the loop.
            lastUpdatedMax = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lastUpdatedMax", "lastUpdatedMax", reader)
        }
        1 -> {
            messages = listOfTranslationAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("messages", "messages", reader)
            // 0xffffffff - 0x2 is 0xfffffffd, so -1 becomes -3, which is 2.inv().
            mask0 = mask0 and (0xffffffff - 0x2).toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only after messages was read, which is why the cast to a non-null list holds.
    if (mask0 == 2.inv()) {
        @Suppress("UNCHECKED_CAST")
        return GetTranslationsResponse(
            lastUpdatedMax = lastUpdatedMax ?:
                throw Util.missingProperty("lastUpdatedMax", "lastUpdatedMax", reader),
            messages = messages as List<Translation>,
        )
    }
    // Parameter types must follow the data class order, then the Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER. Changing the
    // class fields means changing this list.
    val localConstructor: Constructor<GetTranslationsResponse> =
        this.constructorRef ?: GetTranslationsResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Here the mask is still -1, so bit 1 is set and the constructor takes the default for
    // messages. The final null fills the marker slot.
    return localConstructor.newInstance(
        lastUpdatedMax ?: throw Util.missingProperty("lastUpdatedMax", "lastUpdatedMax", reader),
        messages,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTranslationsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdatedMax")
    longAdapter.toJson(writer, value_.lastUpdatedMax)
    writer.name("messages")
    listOfTranslationAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
