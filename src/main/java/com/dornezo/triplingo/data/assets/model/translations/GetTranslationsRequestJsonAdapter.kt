/*
 * Reads and writes GetTranslationsRequest as a JSON object with the keys lastUpdated, locale and
 * usePrefixesToRuleOutProperty. fromJson fills one nullable local per key as names arrive in any
 * order and skips unknown keys. It fails through Util.unexpectedNull when a present key holds JSON
 * null. The class declares no defaults, so the constructor is called directly, with no mask or
 * reflection. toJson writes the three keys in a fixed order.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetTranslationsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTranslationsRequest>() {
  /**
   * selectName returns the position in this list, which is 0, 1 or 2, or -1 for a name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated", "locale",
      "usePrefixesToRuleOutProperty")

  /**
   * One adapter serves both String keys, lastUpdated and locale.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastUpdated")

  /**
   * This adapter reads the only Boolean key. A JSON null makes fromJson return null, which the
   * elvis below turns into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "usePrefixesToRuleOutProperty")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetTranslationsRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetTranslationsRequest {
    reader.beginObject()
    var lastUpdated: String? = null
    var locale: String? = null
    var usePrefixesToRuleOutProperty: Boolean? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastUpdated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
            reader)
        2 -> usePrefixesToRuleOutProperty = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("usePrefixesToRuleOutProperty",
            "usePrefixesToRuleOutProperty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name or at the
          // object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no defaults, any key never seen leaves its local null and throws through Util.missingProperty.
    return GetTranslationsRequest(
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        usePrefixesToRuleOutProperty = usePrefixesToRuleOutProperty ?:
            throw Util.missingProperty("usePrefixesToRuleOutProperty",
            "usePrefixesToRuleOutProperty", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTranslationsRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdated")
    stringAdapter.toJson(writer, value_.lastUpdated)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("usePrefixesToRuleOutProperty")
    booleanAdapter.toJson(writer, value_.usePrefixesToRuleOutProperty)
    writer.endObject()
  }
}
