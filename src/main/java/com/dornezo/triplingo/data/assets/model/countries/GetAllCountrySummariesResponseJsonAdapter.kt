/*
 * Converts GetAllCountrySummariesResponse to and from a JSON object with one key, summaries, and
 * hands the list's elements to the Moshi adapter for List<CountrySummary>. fromJson reads keys in
 * any order, skips unknown ones and records in a bit mask whether summaries was seen. If it was
 * seen, the plain constructor is called. If it was not, a cached reflective constructor receives
 * the mask so Kotlin applies the declared default. toJson always writes the key.
 */
package com.dornezo.triplingo.data.assets.model.countries

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class GetAllCountrySummariesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAllCountrySummariesResponse>() {
  /**
   * selectName returns 0 for summaries and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summaries")

  private val listOfCountrySummaryAdapter: JsonAdapter<List<CountrySummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountrySummary::class.java),
      emptySet(), "summaries")

  @Volatile
  private var constructorRef: Constructor<GetAllCountrySummariesResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetAllCountrySummariesResponse").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): GetAllCountrySummariesResponse {
    reader.beginObject()
    var summaries: List<CountrySummary>? = null
    // All bits start set. Reading summaries clears bit 0, so a set bit means the default must be
    // used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            summaries = listOfCountrySummaryAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("summaries", "summaries", reader)
            // This turns -1 into -2, which is 1.inv().
            mask0 = mask0 and (0xffffffff - 0x1).toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only after summaries was read, so the cast below never sees null.
    if (mask0 == 1.inv()) {
        @Suppress("UNCHECKED_CAST")
        return GetAllCountrySummariesResponse(
            summaries = summaries as List<CountrySummary>,
        )
    }
    val localConstructor: Constructor<GetAllCountrySummariesResponse> =
        this.constructorRef ?:
            GetAllCountrySummariesResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
    // The trailing null fills the marker slot. Because the mask is still -1, the default list is
    // used.
    return localConstructor.newInstance(
        summaries,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetAllCountrySummariesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summaries")
    listOfCountrySummaryAdapter.toJson(writer, value_.summaries)
    writer.endObject()
  }
}
