/*
 * Converts a User to and from a JSON object with Moshi. fromJson matches each key against a fixed
 * name table and decodes its value through one of six delegate adapters, all built once when the
 * adapter is created. It records which defaulted properties were present in a bit mask. If every
 * defaulted property arrived, it calls User's constructor directly; otherwise it calls a cached
 * synthetic constructor that takes User's own defaults for the rest. toJson writes all 32
 * properties in table order, so the name table, the mask bits and the constructor parameter order
 * must stay aligned.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to resolve the delegate adapters, so the
 * cost of adapter lookup is paid once per UserJsonAdapter rather than once per object read.
 */
public class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * selectName returns a name's position in this table, and fromJson uses that position both as
   * its when branch and as the mask bit index. For example, "dealAlert" is index 3, which maps to
   * bit 8. Reordering or inserting a name shifts every later branch and bit, so this table must
   * keep the order of User's constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountTypes", "contactEmail",
      "createDate", "dealAlert", "dob", "firstName", "fraudConfirmed", "gender", "gradDate", "id",
      "infoConfirmed", "isAuthenticated", "isPremiumMember", "isTripmateUser", "isVerified",
      "lastLogin", "lastName", "middleName", "passportCountry", "passportDateIssued",
      "passportExpiry", "passportNumber", "passportOfficeIssued", "phoneNumber", "phoneNumberPrefix",
      "proofs", "sheerId", "universityId", "universityName", "userCanVerify", "userDisabled",
      "userNationality")

  /**
   * Reads and writes accountTypes as a JSON array of strings. One adapter instance serves every
   * call.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "accountTypes")

  /**
   * A single non-null String adapter is shared by every required or non-null string property.
   * fromJson turns a null result from it into Util.unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactEmail")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "dealAlert")

  /**
   * This adapter is resolved for the same String type as stringAdapter, but fromJson stores its
   * result without a null check. That lets gradDate, lastLogin, phoneNumber and phoneNumberPrefix
   * hold an explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gradDate")

  /**
   * The int adapter is shared by id, sheerId and universityId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val proofsAdapter: JsonAdapter<Proofs> = moshi.adapter(Proofs::class.java, emptySet(),
      "proofs")

  /**
   * The synthetic constructor is looked up lazily on the first decode that lacks some defaulted
   * property. It is then reused. Because the field is volatile, a constructor stored by one thread
   * is visible to others. Two threads racing can each perform the lookup, and the later write
   * simply replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * The initial capacity of 26 matches the result exactly: "GeneratedJsonAdapter(" is 21
   * characters, "User" is 4 and ")" is 1.
   */
  public override fun toString(): String =
      buildString(26) {
          append("GeneratedJsonAdapter(").append("User").append(')')
      }

  /**
   * Reads one JSON object and returns a User. Duplicate keys overwrite the earlier value. A null
   * value for a non-null property throws as soon as it is read, while a missing required property
   * throws only after the whole object has been consumed.
   */
  public override fun fromJson(reader: JsonReader): User {
    var accountTypes: List<String>? = null
    var contactEmail: String? = null
    var createDate: String? = null
    // Defaulted primitives start from a non-null placeholder instead of null. On the reflective
    // path they are passed with their mask bit still set, so the constructor uses User's default
    // instead. A null in a primitive slot would make the reflective call fail when it unboxes the
    // argument.
    var dealAlert: Boolean? = false
    var dob: String? = null
    var firstName: String? = null
    var fraudConfirmed: Boolean? = false
    var gender: String? = null
    var gradDate: String? = null
    // id has no default in User, so it stays null until read. A null here at the end means the key
    // was absent, and the build step reports that with Util.missingProperty.
    var id: Int? = null
    var infoConfirmed: Boolean? = false
    var isAuthenticated: Boolean? = false
    var isPremiumMember: Boolean? = false
    var isTripmateUser: Boolean? = false
    var isVerified: Boolean? = false
    var lastLogin: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var passportCountry: String? = null
    var passportDateIssued: String? = null
    var passportExpiry: String? = null
    var passportNumber: String? = null
    var passportOfficeIssued: String? = null
    var phoneNumber: String? = null
    var phoneNumberPrefix: String? = null
    var proofs: Proofs? = null
    // sheerId and universityId start at the placeholder 0. That value never reaches User unless
    // the JSON supplies the key, because the constructor replaces it with the declared default
    // whenever the mask bit stays set.
    var sheerId: Int? = 0
    var universityId: Int? = 0
    var universityName: String? = null
    var userCanVerify: Boolean? = false
    var userDisabled: Boolean? = false
    var userNationality: String? = null
    // A cleared bit marks a defaulted property that was read from the JSON
    var mask0 = -1
    // beginObject throws if the next token is not an object, so a JSON null or array at this
    // position never reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // The index returned by selectName decides both the delegate adapter and the mask bit to
      // clear. Branches that do not touch mask0, such as dob, firstName and id, belong to
      // properties with no default; their presence is checked by nullness after the loop instead.
      when (reader.selectName(options)) {
        0 -> {
          accountTypes = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountTypes", "accountTypes", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          contactEmail = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contactEmail", "contactEmail", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          createDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("createDate", "createDate", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          dealAlert = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dealAlert", "dealAlert", reader)
          mask0 = mask0 and (8.inv())
        }
        // There is no mask update here because dob has no default. Its bit 0x10 stays set in every
        // run, which is why that bit is part of the constant checked after the loop.
        4 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        5 -> firstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstName", reader)
        6 -> {
          fraudConfirmed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fraudConfirmed", "fraudConfirmed", reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> gender = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("gender", "gender", reader)
        8 -> {
          // gradDate is nullable and has a default. An explicit JSON null still clears its bit, so
          // User receives null rather than its default value.
          gradDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        10 -> {
          infoConfirmed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("infoConfirmed", "infoConfirmed", reader)
          mask0 = mask0 and (0x400.inv())
        }
        11 -> {
          isAuthenticated = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAuthenticated", "isAuthenticated", reader)
          mask0 = mask0 and (0x800.inv())
        }
        12 -> {
          isPremiumMember = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPremiumMember", "isPremiumMember", reader)
          mask0 = mask0 and (0x1000.inv())
        }
        13 -> {
          isTripmateUser = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTripmateUser", "isTripmateUser", reader)
          mask0 = mask0 and (0x2000.inv())
        }
        14 -> {
          isVerified = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isVerified", "isVerified", reader)
          mask0 = mask0 and (0x4000.inv())
        }
        // lastLogin is nullable with no default, so both an absent key and a JSON null pass null
        // to User, and no error is raised in either case.
        15 -> lastLogin = nullableStringAdapter.fromJson(reader)
        16 -> lastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastName", reader)
        17 -> {
          middleName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("middleName", "middleName", reader)
          mask0 = mask0 and (0x20000.inv())
        }
        18 -> {
          passportCountry = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passportCountry", "passportCountry", reader)
          mask0 = mask0 and (0x40000.inv())
        }
        19 -> {
          passportDateIssued = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passportDateIssued", "passportDateIssued", reader)
          mask0 = mask0 and (0x80000.inv())
        }
        20 -> {
          passportExpiry = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passportExpiry", "passportExpiry", reader)
          mask0 = mask0 and (0x100000.inv())
        }
        21 -> {
          passportNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passportNumber", "passportNumber", reader)
          mask0 = mask0 and (0x200000.inv())
        }
        22 -> {
          passportOfficeIssued = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passportOfficeIssued", "passportOfficeIssued", reader)
          mask0 = mask0 and (0x400000.inv())
        }
        // phoneNumber behaves like lastLogin: it is nullable with no default, and an absent key is
        // passed on as null without raising any error.
        23 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        24 -> {
          phoneNumberPrefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000000.inv())
        }
        // proofs is decoded by the nested Proofs adapter. A null result throws here, and an absent
        // key is reported after the loop.
        25 -> proofs = proofsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("proofs", "proofs", reader)
        26 -> {
          sheerId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sheerId", "sheerId", reader)
          mask0 = mask0 and (0x4000000.inv())
        }
        27 -> {
          universityId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("universityId", "universityId", reader)
          mask0 = mask0 and (0x8000000.inv())
        }
        28 -> {
          universityName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("universityName", "universityName", reader)
          mask0 = mask0 and (0x10000000.inv())
        }
        29 -> {
          userCanVerify = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userCanVerify", "userCanVerify", reader)
          mask0 = mask0 and (0x20000000.inv())
        }
        30 -> {
          userDisabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userDisabled", "userDisabled", reader)
          mask0 = mask0 and (0x40000000.inv())
        }
        31 -> {
          userNationality = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userNationality", "userNationality", reader)
          // Bit 31 is the sign bit, so the constant is written as a Long literal and converted
          // with toInt to produce the Int value 0x80000000.
          mask0 = mask0 and (0x80000000.toInt().inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace. Once it runs, the reader sits after this object, so
    // the caller's enclosing array or object can continue being read.
    reader.endObject()
    // The value 0x28182b0 consists of only the eight bits that are never cleared: 4, 5, 7, 9, 15,
    // 16, 23 and 25, which belong to the properties without defaults. So the mask equals it
    // exactly when every defaulted key was read. For example, omitting only "dealAlert" leaves bit
    // 8 set, which gives 0x28182b8 and sends control to the reflective branch.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == 0x28182b0) {
      // Non-null constructor arguments
      return User(
          accountTypes = accountTypes!!,
          contactEmail = contactEmail!!,
          createDate = createDate!!,
          dealAlert = dealAlert!!,
          dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          fraudConfirmed = fraudConfirmed!!,
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          gradDate = gradDate,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          infoConfirmed = infoConfirmed!!,
          isAuthenticated = isAuthenticated!!,
          isPremiumMember = isPremiumMember!!,
          isTripmateUser = isTripmateUser!!,
          isVerified = isVerified!!,
          lastLogin = lastLogin,
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          middleName = middleName!!,
          passportCountry = passportCountry!!,
          passportDateIssued = passportDateIssued!!,
          passportExpiry = passportExpiry!!,
          passportNumber = passportNumber!!,
          passportOfficeIssued = passportOfficeIssued!!,
          phoneNumber = phoneNumber,
          phoneNumberPrefix = phoneNumberPrefix,
          proofs = proofs ?: throw Util.missingProperty("proofs", "proofs", reader),
          sheerId = sheerId!!,
          universityId = universityId!!,
          universityName = universityName!!,
          userCanVerify = userCanVerify!!,
          userDisabled = userDisabled!!,
          userNationality = userNationality!!
      )
    } else {
      // Reflective invocation
      var localConstructor: Constructor<User>? = this.constructorRef
      // The local copy reads the volatile field once. That way the null check and the later
      // newInstance call use the same constructor even if another thread updates constructorRef in
      // between.
      if (localConstructor == null) {
        // The parameter list has to match User's constructor exactly, followed by an Int for the
        // mask and a final Util.DEFAULT_CONSTRUCTOR_MARKER-typed parameter. Adding, removing or retyping a property in User
        // without updating this list makes the lookup fail.
        localConstructor = User::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Proofs::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The constructor is cached before its first use, so every later decode that also
            // lacks a defaulted property skips the getDeclaredConstructor lookup.
            this.constructorRef = it
        }
      }
      // The arguments follow the parameter order given above. mask0 tells the synthetic
      // constructor which parameters to replace with User's defaults, namely those whose bits are
      // still set. The trailing null fills the marker parameter. Required properties are checked
      // while the arguments are evaluated, so a missing dob throws before any User is created.
      return localConstructor.newInstance(
          accountTypes,
          contactEmail,
          createDate,
          dealAlert,
          dob ?: throw Util.missingProperty("dob", "dob", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          fraudConfirmed,
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          gradDate,
          id ?: throw Util.missingProperty("id", "id", reader),
          infoConfirmed,
          isAuthenticated,
          isPremiumMember,
          isTripmateUser,
          isVerified,
          lastLogin,
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          middleName,
          passportCountry,
          passportDateIssued,
          passportExpiry,
          passportNumber,
          passportOfficeIssued,
          phoneNumber,
          phoneNumberPrefix,
          proofs ?: throw Util.missingProperty("proofs", "proofs", reader),
          sheerId,
          universityId,
          universityName,
          userCanVerify,
          userDisabled,
          userNationality,
          mask0,
          null
          )
    }
  }

  /**
   * Writes every property in the fixed order of the name table, always emitting all 32 names.
   * Nullable properties go through nullableStringAdapter, so a null value is passed to the writer
   * rather than rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: User?) {
    // Only a null top-level User is rejected here. Callers that need to write null must wrap this
    // adapter with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names and values alternate strictly: each writer.name call must be followed by exactly one
    // value write before the next name, or JsonWriter throws.
    writer.beginObject()
    writer.name("accountTypes")
    listOfStringAdapter.toJson(writer, value_.accountTypes)
    writer.name("contactEmail")
    stringAdapter.toJson(writer, value_.contactEmail)
    writer.name("createDate")
    stringAdapter.toJson(writer, value_.createDate)
    writer.name("dealAlert")
    booleanAdapter.toJson(writer, value_.dealAlert)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("fraudConfirmed")
    booleanAdapter.toJson(writer, value_.fraudConfirmed)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("gradDate")
    nullableStringAdapter.toJson(writer, value_.gradDate)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("infoConfirmed")
    booleanAdapter.toJson(writer, value_.infoConfirmed)
    writer.name("isAuthenticated")
    booleanAdapter.toJson(writer, value_.isAuthenticated)
    writer.name("isPremiumMember")
    booleanAdapter.toJson(writer, value_.isPremiumMember)
    writer.name("isTripmateUser")
    booleanAdapter.toJson(writer, value_.isTripmateUser)
    writer.name("isVerified")
    booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("lastLogin")
    nullableStringAdapter.toJson(writer, value_.lastLogin)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("middleName")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("passportCountry")
    stringAdapter.toJson(writer, value_.passportCountry)
    writer.name("passportDateIssued")
    stringAdapter.toJson(writer, value_.passportDateIssued)
    writer.name("passportExpiry")
    stringAdapter.toJson(writer, value_.passportExpiry)
    writer.name("passportNumber")
    stringAdapter.toJson(writer, value_.passportNumber)
    writer.name("passportOfficeIssued")
    stringAdapter.toJson(writer, value_.passportOfficeIssued)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("phoneNumberPrefix")
    nullableStringAdapter.toJson(writer, value_.phoneNumberPrefix)
    writer.name("proofs")
    proofsAdapter.toJson(writer, value_.proofs)
    writer.name("sheerId")
    intAdapter.toJson(writer, value_.sheerId)
    writer.name("universityId")
    intAdapter.toJson(writer, value_.universityId)
    writer.name("universityName")
    stringAdapter.toJson(writer, value_.universityName)
    writer.name("userCanVerify")
    booleanAdapter.toJson(writer, value_.userCanVerify)
    writer.name("userDisabled")
    booleanAdapter.toJson(writer, value_.userDisabled)
    writer.name("userNationality")
    stringAdapter.toJson(writer, value_.userNationality)
    writer.endObject()
  }
}
