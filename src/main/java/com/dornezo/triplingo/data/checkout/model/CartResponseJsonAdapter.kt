/*
 * Reads and writes CartResponse as a JSON object with the keys cart, action and messages. fromJson
 * records in a bit mask which of the defaulted parameters appeared. When both did, it calls the
 * ordinary constructor. Otherwise it goes through a defaults-aware constructor that is looked up
 * once and cached. toJson writes all three keys, nulls included.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartResponse>() {
  /**
   * Volatile so that a constructor found on one thread is seen by the others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CartResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("cart", "action", "messages")

  private val nullableCartAdapter: JsonAdapter<Cart?> = moshi.adapter(Cart::class.java, emptySet(),
      "cart")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "messages")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CartResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CartResponse {
    var cart: Cart? = null
    var action: Action? = null
    var messages: List<Message>? = null
    // A cleared bit marks a parameter that was read, a set bit one left to its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // cart clears no bit because its parameter has no default; an absent key just passes null.
        0 -> cart = nullableCartAdapter.fromJson(reader)
        1 -> {
          action = nullableActionAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          messages = nullableListOfMessageAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 1 and bit 2 from -1 gives -7, so this matches only when both action and
    // messages were in the input.
    if (mask == -7) {
      return CartResponse(
          cart = cart,
          action = action,
          messages = messages
      )
    }
    // Some defaulted parameters are missing; go through the synthetic defaults constructor.
    val localConstructor: Constructor<CartResponse> = this.constructorRef
        ?: CartResponse::class.java.getDeclaredConstructor(Cart::class.java, Action::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults; for example,
    // reading only action leaves mask at -3, so messages falls back to its default of null.
    return localConstructor.newInstance(cart, action, messages, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: CartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    nullableCartAdapter.toJson(writer, value_.cart)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("messages")
    nullableListOfMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
