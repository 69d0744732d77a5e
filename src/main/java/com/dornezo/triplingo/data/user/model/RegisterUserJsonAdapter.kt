/*
 * Converts between JSON objects and RegisterUser with Moshi. fromJson reads the known names in any
 * order, clears one bit of mask0 for each field it sees, and then either calls the constructor
 * directly when all thirteen fields arrived or calls Kotlin's default-argument constructor
 * reflectively, caching it. toJson writes every property in a fixed order through the same three
 * child adapters.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterUser>() {
  /**
   * The index of each name is what selectName returns, and it matches both the when branch and the
   * bit of mask0 in fromJson, so reordering or inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "middleName",
      "lastName", "contactEmail", "dateOfBirth", "gender", "phoneNumber", "universityId", "gradDate",
      "password", "accountTypes", "dealAlert", "processJoinIfValid")

  /**
   * One String adapter, fetched once at construction, serves all ten text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "accountTypes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "dealAlert")

  /**
   * Filled on the first read that misses a field and reused after that; volatile makes a stored
   * value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterUser>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RegisterUser").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterUser {
    // All 32 bits start set, and bit n is cleared when option n is read, so the low 13 bits record
    // which fields were missing.
    var mask0 = -1
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var contactEmail: String? = null
    var dateOfBirth: String? = null
    var gender: String? = null
    var phoneNumber: String? = null
    var universityId: String? = null
    var gradDate: String? = null
    var password: String? = null
    var accountTypes: List<String>? = null
    // The two flags start as false rather than null because the reflective call passes them to
    // primitive boolean parameters, which cannot take null.
    var dealAlert: Boolean? = false
    var processJoinIfValid: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped along with their values; a repeated name is read again, and the
      // later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this or any later field fails with unexpectedNull rather than falling
          // back to a default.
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          // 0xfffffffe clears bit 0; each following branch clears the next bit, up to 0xffffefff
          // for bit 12.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName",
              "middleName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          contactEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactEmail",
              "contactEmail", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
              "dateOfBirth", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          universityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("universityId",
              "universityId", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          gradDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradDate",
              "gradDate", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          accountTypes = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountTypes", "accountTypes", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          dealAlert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealAlert",
              "dealAlert", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          processJoinIfValid = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("processJoinIfValid", "processJoinIfValid", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly bits 0 to 12 cleared, so every field was present and non-null and the
    // casts below cannot fail. If only dealAlert is absent, bit 11 stays set, mask0 is 0xffffe800,
    // and the else branch runs.
    return if (mask0 == 0xffffe000.toInt()) {
      RegisterUser(
        firstName = firstName as String,
        middleName = middleName as String,
        lastName = lastName as String,
        contactEmail = contactEmail as String,
        dateOfBirth = dateOfBirth as String,
        gender = gender as String,
        phoneNumber = phoneNumber as String,
        universityId = universityId as String,
        gradDate = gradDate as String,
        password = password as String,
        accountTypes = accountTypes as List<String>,
        dealAlert = dealAlert as Boolean,
        processJoinIfValid = processJoinIfValid as Boolean
      )
    } else {
      // The parameter list matches Kotlin's default-argument constructor signature: the thirteen
      // properties, an int bitmask and a marker argument.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: RegisterUser::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with declared defaults. Missing
      // strings and the list are passed as null, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          firstName,
          middleName,
          lastName,
          contactEmail,
          dateOfBirth,
          gender,
          phoneNumber,
          universityId,
          gradDate,
          password,
          accountTypes,
          dealAlert,
          processJoinIfValid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterUser?) {
    // A null value is rejected rather than written as JSON null; callers that need nulls wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("contactEmail")
    stringAdapter.toJson(writer, value_.contactEmail)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("universityId")
    stringAdapter.toJson(writer, value_.universityId)
    writer.name("gradDate")
    stringAdapter.toJson(writer, value_.gradDate)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("accountTypes")
    listOfStringAdapter.toJson(writer, value_.accountTypes)
    writer.name("dealAlert")
    booleanAdapter.toJson(writer, value_.dealAlert)
    writer.name("processJoinIfValid")
    booleanAdapter.toJson(writer, value_.processJoinIfValid)
    writer.endObject()
  }
}
