/*
 * Converts RecordPageViewRequest to and from JSON objects through Moshi. Reading matches each key
 * against a fixed options table and records in a bitmask whether the optional field appeared. It
 * then builds the object either with the primary constructor or with the defaults-filling
 * constructor, which is looked up once and cached. Writing emits both keys in a fixed order.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordPageViewRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordPageViewRequest>() {
  /**
   * The order here fixes what selectName returns: 0 for pageName and 1 for pageSource.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageName", "pageSource")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pageName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pageSource")

  /**
   * Holds the cached reflective lookup; volatile so other threads see it, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecordPageViewRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RecordPageViewRequest").append(')') }

  override fun fromJson(reader: JsonReader): RecordPageViewRequest {
    var pageName: String? = null
    var pageSource: String? = null
    // All bits set means every default is still wanted; bit 1 is cleared once pageSource has been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key not in options; skipping both its name and its value ignores unknown
      // fields.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A pageName that is present but null fails here, while an absent one fails later as a
        // missing property.
        0 -> pageName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pageName", "pageName", reader)
        1 -> {
          pageSource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // All optional properties present: call the primary constructor directly;
    // otherwise let the defaults constructor fill in the missing ones.
    return if (mask0 == 0xfffffffd.toInt()) {
      RecordPageViewRequest(
        pageName = pageName ?: throw Util.missingProperty("pageName", "pageName", reader),
        pageSource = pageSource
      )
    } else {
      val localConstructor: Constructor<RecordPageViewRequest> = this.constructorRef
          ?: RecordPageViewRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Example: {"pageName":"home"} leaves mask0 at -1, so the set bit 1 makes this constructor
      // use pageSource's default of null; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          pageName ?: throw Util.missingProperty("pageName", "pageName", reader),
          pageSource,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecordPageViewRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageName")
    stringAdapter.toJson(writer, value_.pageName)
    writer.name("pageSource")
    nullableStringAdapter.toJson(writer, value_.pageSource)
    writer.endObject()
  }
}
