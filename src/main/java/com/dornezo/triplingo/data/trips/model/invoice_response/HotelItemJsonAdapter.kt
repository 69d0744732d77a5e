package com.dornezo.triplingo.data.trips.model.invoice_response

import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's adapter of HotelItem (the class asks for a generated one): the object's keys map to the
 * properties of the same name, as the Gson-read copies of HotelItem do; unknown keys are skipped.
 */
class HotelItemJsonAdapter(moshi: Moshi) : JsonAdapter<HotelItem>() {

  private val gson = Gson()

  override fun toString(): String = "GeneratedJsonAdapter(HotelItem)"

  override fun fromJson(reader: JsonReader): HotelItem? =
      gson.fromJson(gson.toJson(reader.readJsonValue()), HotelItem::class.java)

  override fun toJson(writer: JsonWriter, value_: HotelItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.jsonValue(gson.fromJson(gson.toJson(value_), Map::class.java))
  }
}
