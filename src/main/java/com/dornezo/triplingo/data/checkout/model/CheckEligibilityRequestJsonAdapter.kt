/*
 * Converts CheckEligibilityRequest to and from a JSON object with the keys cartId, userId and
 * isGuestPurchase, all required and non-null. fromJson matches each key against the options table
 * and reads its value with the shared string or boolean adapter. The request is built only after
 * the whole object has been consumed. toJson writes the same three keys back in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEligibilityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckEligibilityRequest>() {
  /**
   * Key order here fixes the indexes that selectName returns in fromJson: cartId is 0, userId is
   * 1, isGuestPurchase is 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cartId", "userId", "isGuestPurchase")

  /**
   * One string adapter serves both cartId and userId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isGuestPurchase")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CheckEligibilityRequest").append(')') }

  override fun fromJson(reader: JsonReader): CheckEligibilityRequest {
    var cartId: String? = null
    var userId: String? = null
    var isGuestPurchase: Boolean? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so two cartId entries "a" then "b" leave cartId
    // as "b".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cartId", "cartId", reader)
        1 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "userId", reader)
        2 -> isGuestPurchase = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isGuestPurchase", "isGuestPurchase", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping unknown keys lets the payload carry extra fields without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null at this point and fails here with a missing-property
    // error rather than getting a default.
    return CheckEligibilityRequest(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        isGuestPurchase = isGuestPurchase ?: throw Util.missingProperty("isGuestPurchase",
            "isGuestPurchase", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckEligibilityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("isGuestPurchase")
    booleanAdapter.toJson(writer, value_.isGuestPurchase)
    writer.endObject()
  }
}
