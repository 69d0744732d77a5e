/*
 * Converts a Manifest to and from a JSON object with the keys isFulfilled, contacts and travelers,
 * passing each value to a Moshi adapter obtained once in the constructor. fromJson reads the keys
 * in any order, skips unknown ones and records in a bit mask which defaulted lists appeared. It
 * then builds the object either directly or through Kotlin's defaults constructor, which is looked
 * up by reflection once and cached. toJson writes all three keys in a fixed order.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class ManifestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Manifest>() {
  /**
   * selectName returns a key's index in this list, so the cases 0, 1 and 2 in fromJson depend on
   * this order; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isFulfilled", "contacts",
      "travelers")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFulfilled")

  private val listOfContactAdapter: JsonAdapter<List<Contact>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(),
      "contacts")

  private val listOfTravelerAdapter: JsonAdapter<List<Traveler>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Traveler::class.java), emptySet(),
      "travelers")

  /**
   * Set on the first fromJson call that needs defaults; volatile so a reference stored by one
   * thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Manifest>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Manifest").append(')')
  }

  override fun fromJson(reader: JsonReader): Manifest {
    var isFulfilled: Boolean? = null
    var contacts: List<Contact>? = null
    var travelers: List<Traveler>? = null
    // All bits start set, meaning "use the default". Reading contacts clears bit 1 and reading
    // travelers clears bit 2; isFulfilled has no default, so it has no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isFulfilled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isFulfilled", "isFulfilled", reader)
        }
        1 -> {
            contacts = listOfContactAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("contacts", "contacts", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            travelers = listOfTravelerAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("travelers", "travelers", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both lists were read, the casts below cannot
    // fail and no default is needed.
    if (mask0 == 0xfffffff9.toInt()) {
      return Manifest(
          isFulfilled = isFulfilled ?: throw Util.missingProperty("isFulfilled", "isFulfilled",
              reader),
          contacts = contacts as List<Contact>,
          travelers = travelers as List<Traveler>
      )
    } else {
      // Example: if only contacts was read, mask0 is 0xfffffffd; bit 2 stays set, so Kotlin uses
      // emptyList() for travelers and ignores the null passed for it.
      val localConstructor: Constructor<Manifest>? = constructorRef
      val constructor: Constructor<Manifest> = localConstructor ?: Manifest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // isFulfilled is checked here too because the mask does not track it; a missing value
      // throws.
      return constructor.newInstance(
          isFulfilled ?: throw Util.missingProperty("isFulfilled", "isFulfilled", reader),
          contacts,
          travelers,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Manifest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isFulfilled")
    booleanAdapter.toJson(writer, value_.isFulfilled)
    writer.name("contacts")
    listOfContactAdapter.toJson(writer, value_.contacts)
    writer.name("travelers")
    listOfTravelerAdapter.toJson(writer, value_.travelers)
    writer.endObject()
  }
}
