/*
 * Converts NewsletterRequest to and from a JSON object with two string fields, emailAddress and
 * homeCountry. Both directions share one string adapter taken from the Moshi instance, and reading
 * matches each name by index against a prebuilt options table.
 */
package com.dornezo.triplingo.data.newsletter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NewsletterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsletterRequest>() {
  /**
   * The order here drives fromJson: index 0 is emailAddress, 1 is homeCountry, and -1 is any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "homeCountry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailAddress")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NewsletterRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): NewsletterRequest {
    var emailAddress: String? = null
    var homeCountry: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for either field throws at once instead of being stored.
            emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                "emailAddress", reader)
        }
        1 -> {
            homeCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeCountry",
                "homeCountry", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws missingProperty, and a duplicated key keeps the last
    // value read.
    return NewsletterRequest(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader),
        homeCountry = homeCountry ?: throw Util.missingProperty("homeCountry", "homeCountry",
            reader)
    )
  }

  /**
   * Writes both fields in a fixed order, emailAddress first.
   */
  public override fun toJson(writer: JsonWriter, value_: NewsletterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("homeCountry")
    stringAdapter.toJson(writer, value_.homeCountry)
    writer.endObject()
  }
}
