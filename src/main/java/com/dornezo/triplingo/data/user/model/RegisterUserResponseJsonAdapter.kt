/*
 * Reads and writes RegisterUserResponse with Moshi. joinValid, userId and userInfo are nullable
 * and have no defaults, so fromJson stores whatever arrives, including null or nothing, without
 * tracking them. Only formErrors is tracked in mask0, because it is the one property with a
 * default. When it is present, the plain constructor runs; otherwise a cached reflective call to
 * the default-argument constructor lets emptyList() apply. toJson writes all four names, and unset
 * nullable properties come out as JSON null.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.rest.FormError
import java.lang.reflect.Constructor

public class RegisterUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("joinValid", "formErrors", "userId",
      "userInfo")

  /**
   * Boolean::class.javaObjectType asks for the boxed type, so this adapter accepts and emits JSON
   * null; the Int adapter below works the same way.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "joinValid")

  private val listOfFormErrorAdapter: JsonAdapter<List<FormError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormError::class.java), emptySet(),
      "formErrors")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userId")

  private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(UserInfo::class.java,
      emptySet(), "userInfo")

  @Volatile
  private var constructorRef: Constructor<RegisterUserResponse>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegisterUserResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterUserResponse {
    // Only bit 1, which matches the option index of formErrors, is ever cleared.
    var mask0 = -1
    var joinValid: Boolean? = null
    var formErrors: List<FormError>? = null
    var userId: Int? = null
    var userInfo: UserInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> joinValid = nullableBooleanAdapter.fromJson(reader)
        1 -> {
          // formErrors may be absent but not null: a JSON null throws instead of taking the
          // empty-list default.
          formErrors = listOfFormErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formErrors",
              "formErrors", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> userId = nullableIntAdapter.fromJson(reader)
        3 -> userInfo = nullableUserInfoAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared (0xfffffffd) is -3, so this branch means formErrors was read; a reply
    // without it takes the else branch.
    return if (mask0 == -3) {
      @Suppress("RemoveRedundantCallsOfConversionMethods")
      RegisterUserResponse(
        joinValid = joinValid,
        formErrors = formErrors as List<FormError>,
        userId = userId,
        userInfo = userInfo
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RegisterUserResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, Int::class.javaObjectType, UserInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The nullable values are passed as they are. formErrors is null when absent, and mask0,
      // still -1, tells the constructor to use its default for it.
      localConstructor.newInstance(
          joinValid,
          formErrors,
          userId,
          userInfo,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("joinValid")
    nullableBooleanAdapter.toJson(writer, value_.joinValid)
    writer.name("formErrors")
    listOfFormErrorAdapter.toJson(writer, value_.formErrors)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("userInfo")
    nullableUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
