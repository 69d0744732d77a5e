/*
 * Reads and writes LogPlacementViewRequest as a JSON object through Moshi. fromJson collects
 * fields by name and clears a mask bit for each defaulted field it sees. It then calls the plain
 * constructor if all of those fields were present, or else Kotlin's synthetic defaults constructor
 * with that mask. toJson writes all six fields in a fixed order.
 */
package com.dornezo.triplingo.data.stats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogPlacementViewRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogPlacementViewRequest>() {
  /**
   * selectName returns a name's index in this list, or -1 for any other name, so the when branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentName", "contentType",
      "offerType", "placementCode", "productId", "validationKey")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerType")

  /**
   * Caches the defaults constructor; volatile so a lookup stored by one thread is seen by others,
   * though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<LogPlacementViewRequest>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LogPlacementViewRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): LogPlacementViewRequest {
    var contentName: String? = null
    var contentType: String? = null
    var offerType: String? = null
    var placementCode: String? = null
    var productId: String? = null
    var validationKey: String? = null
    // Starts with all bits set; reading contentName, contentType, productId and validationKey
    // clears bits 0, 1, 4 and 5, and bits left set tell the defaults constructor which parameters
    // to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null for a required field throws at once; an absent one throws only after the
        // whole object is read.
        2 -> offerType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("offerType", "offerType", reader)

        3 -> placementCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("placementCode", "placementCode", reader)

        4 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          validationKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcc is -1 with bits 0, 1, 4 and 5 cleared, so this holds only when all four defaulted
    // fields appeared; e.g. a missing productId leaves bit 4 set and takes the reflective path.
    return if (mask0 == 0xffffffcc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LogPlacementViewRequest(
          contentName = contentName,
          contentType = contentType,
          offerType = offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
          placementCode = placementCode ?: throw Util.missingProperty("placementCode",
              "placementCode", reader),
          productId = productId,
          validationKey = validationKey
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LogPlacementViewRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Passes the six fields, the mask and a null marker; if offerType is absent, the constructor
      // is still looked up before missingProperty throws.
      localConstructor.newInstance(
          contentName,
          contentType,
          offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
          placementCode ?: throw Util.missingProperty("placementCode", "placementCode", reader),
          productId,
          validationKey,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LogPlacementViewRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether nulls reach the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("contentName")
    nullableStringAdapter.toJson(writer, value_.contentName)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("offerType")
    stringAdapter.toJson(writer, value_.offerType)
    writer.name("placementCode")
    stringAdapter.toJson(writer, value_.placementCode)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("validationKey")
    nullableStringAdapter.toJson(writer, value_.validationKey)
    writer.endObject()
  }
}
