/*
 * Converts GetStaticContentResponse to and from JSON with Moshi. It uses a String adapter for
 * responseHash and a nullable StaticContent adapter for staticContent. Reading walks the object's
 * keys once, skips unknown ones and assembles the result after endObject. Writing always emits
 * both keys in declaration order.
 */
package com.dornezo.triplingo.data.cms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetStaticContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetStaticContentResponse>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetStaticContentResponse").append(')')
  }

  /**
   * Positions match the selectName results: 0 for responseHash, 1 for staticContent and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseHash", "staticContent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "responseHash")

  private val nullableStaticContentAdapter: JsonAdapter<StaticContent?> =
      moshi.adapter<StaticContent?>(StaticContent::class.java, emptySet(), "staticContent")

  public override fun fromJson(reader: JsonReader): GetStaticContentResponse {
    var responseHash: String? = null
    var staticContent: StaticContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          responseHash = stringAdapter.fromJson(reader)
          // responseHash may not be JSON null; a missing key is caught separately below.
          if (responseHash == null) throw Util.unexpectedNull("responseHash", "responseHash", reader)
        }
        1 -> {
          // A JSON null and an absent key both leave staticContent null, so the two cases cannot
          // be told apart after parsing.
          staticContent = nullableStaticContentAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing responseHash throws at this point, with the reader's path in the error.
    return GetStaticContentResponse(
        responseHash = responseHash ?:
            throw Util.missingProperty("responseHash", "responseHash", reader),
        staticContent = staticContent
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetStaticContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseHash")
    stringAdapter.toJson(writer, value_.responseHash)
    writer.name("staticContent")
    nullableStaticContentAdapter.toJson(writer, value_.staticContent)
    writer.endObject()
  }
}
