/*
 * Converts UserResponse to and from a JSON object with the keys userInfo, messages and token,
 * handing each value to an adapter obtained from Moshi. While reading, fromJson records in a bit
 * mask whether messages appeared. It then calls either the plain constructor or a reflective
 * defaults constructor, which it looks up once and caches. toJson writes all three keys.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.data.checkout.model.Message
import java.lang.reflect.Constructor

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  /**
   * Key order fixes the indexes selectName returns: 0 for userInfo, 1 for messages and 2 for
   * token, with -1 for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("userInfo", "messages", "token")

  private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
      moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

  private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "messages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<UserResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"UserResponse"})"

  override fun fromJson(reader: JsonReader): UserResponse {
    var userInfo: UserInfo? = null
    var messages: List<Message>? = null
    var token: String? = null
    // All bits set means every parameter takes its default; only reading messages clears a bit,
    // bit 1, leaving 0xfffffffd, while absent userInfo or token simply stay null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userInfo = nullableUserInfoAdapter.fromJson(reader)
        }
        1 -> {
          messages = nullableListOfMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          token = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values; a repeated known key keeps its last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"messages":null} gives 0xfffffffd and the direct constructor with messages null,
    // while {"token":"t"} leaves -1 and takes the reflective path below.
    return if (mask0 == 0xfffffffd.toInt()) {
      UserResponse(
          userInfo = userInfo,
          messages = messages,
          token = token
      )
    } else {
      // The extra Int and marker parameters select Kotlin's synthetic defaults constructor, where
      // the mask's set bit 1 makes it use the second parameter's default; the trailing null fills
      // the marker slot.
      val localConstructor: Constructor<UserResponse> = this.constructorRef ?:
          UserResponse::class.java.getDeclaredConstructor(UserInfo::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          userInfo,
          messages,
          token,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userInfo")
    nullableUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("messages")
    nullableListOfMessageAdapter.toJson(writer, value_.messages)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
