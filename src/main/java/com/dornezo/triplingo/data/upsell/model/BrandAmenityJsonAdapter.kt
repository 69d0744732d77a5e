/*
 * Converts BrandAmenity to and from JSON by hand with Moshi. Field names are matched by index
 * against a fixed options table, and each value is read through a string, nullable string or
 * boolean adapter. The object is built only after the whole JSON object has been consumed. Writing
 * emits all five fields in a fixed order.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandAmenityJsonAdapter(moshi: Moshi) : JsonAdapter<BrandAmenity>() {

  /**
   * Order matters: selectName returns the index into this list, and the when branches in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "icon", "info", "name", "topAmenity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "topAmenity")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrandAmenity").append(')')
  }

  /**
   * If icon, info, name or topAmenity is JSON null, reading throws at once; if one of them is
   * absent, it throws only after endObject, when the constructor arguments are checked. A
   * duplicated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): BrandAmenity {
    var description: String? = null
    var icon: String? = null
    var info: String? = null
    var name: String? = null
    var topAmenity: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> icon = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("icon", "icon", reader)
        2 -> info = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("info", "info", reader)
        3 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        4 -> topAmenity = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("topAmenity", "topAmenity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in the order icon, info, name, topAmenity, so when several
    // fields are absent the first of them in that order is reported.
    return BrandAmenity(
        description = description,
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        topAmenity = topAmenity ?: throw Util.missingProperty("topAmenity", "topAmenity",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandAmenity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("topAmenity")
    booleanAdapter.toJson(writer, value_.topAmenity)
    writer.endObject()
  }
}
