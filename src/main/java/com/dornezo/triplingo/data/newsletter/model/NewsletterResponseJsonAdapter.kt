/*
 * Converts NewsletterResponse to and from JSON, keeping the Kotlin default for messages when the
 * key is missing. fromJson tracks read properties in a bitmask and uses the primary constructor
 * when all are present, otherwise a reflective default-argument constructor that is looked up once
 * and cached.
 */
package com.dornezo.triplingo.data.newsletter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.data.checkout.model.Message
import java.lang.reflect.Constructor

public class NewsletterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsletterResponse>() {
  /**
   * Volatile, so a constructor found on one thread is seen by others, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NewsletterResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  private val listOfMessageAdapter: JsonAdapter<List<Message>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "messages")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewsletterResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): NewsletterResponse {
    // A set bit 0 means messages has not been read yet.
    var mask0 = -1
    var messages: List<Message>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            messages = listOfMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
                "messages", reader)
            // Clearing bit 0 turns mask0 from -1 into -2.
            mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"messages":[]} gives -2 and uses the direct constructor, while {} keeps -1 and
    // takes the default path.
    return if (mask0 == (1 shl 0).inv()) {
      NewsletterResponse(
          messages = messages as List<Message>
      )
    } else {
      // Missing properties fall back to the defaults of the synthetic constructor
      val localConstructor: Constructor<NewsletterResponse> = this.constructorRef
          ?: NewsletterResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(messages, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NewsletterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
