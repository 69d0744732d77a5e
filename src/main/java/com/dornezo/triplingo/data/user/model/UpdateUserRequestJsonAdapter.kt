/*
 * Converts UpdateUserRequest to and from JSON objects with Moshi. The constructor gets one child
 * adapter for each value type from the Moshi instance, and fromJson and toJson reuse those
 * adapters on every call. fromJson matches each key against the options list and stores the value
 * in a local. It also clears that key's bit in a mask. After the object ends, the mask chooses
 * between the plain constructor and a reflective constructor that gives absent properties their
 * defaults, and that constructor is looked up once and kept in constructorRef.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserRequest>() {
    /**
     * selectName returns a key's position in this list, and fromJson uses that position in three
     * ways: as the when branch, as the mask bit (position 7, universityId, clears 0x80), and as
     * the argument slot in both constructor calls. Reordering this list means reordering all
     * three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountTypes",
            "contactEmail", "dealAlert", "dob", "firstName", "gender", "gradDate", "universityId",
            "lastName", "middleName", "passportCountry", "passportExpiry", "passportNumber",
            "phoneNumber", "phoneNumberPrefix", "userId")

    /**
     * Reads and writes the accountTypes array as a List of String; the other fifteen properties
     * use the two adapters below.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "accountTypes")

    /**
     * One String adapter is shared by all fourteen string properties, from contactEmail through
     * userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "contactEmail")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "dealAlert")

    @Volatile
    private var constructorRef: Constructor<UpdateUserRequest>? = null

    /**
     * The capacity 39 is exactly the length of the result: 21 characters for the prefix, 17 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateUserRequest").append(')')
    }

    /**
     * Reads one JSON object. Keys may arrive in any order, unknown keys are skipped, and a later
     * duplicate key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UpdateUserRequest {
        // Starts with every bit set, and reading the property at options index i clears bit i. A
        // bit among the low 16 that is still set marks a property absent from the JSON.
        var mask0 = -1
        var accountTypes: List<String>? = null
        var contactEmail: String? = null
        // Starts as false only so the primitive local has a value; when dealAlert is absent, its
        // bit stays set and this value is not used.
        var dealAlert = false
        var dob: String? = null
        var firstName: String? = null
        var gender: String? = null
        var gradDate: String? = null
        var universityId: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var passportCountry: String? = null
        var passportExpiry: String? = null
        var passportNumber: String? = null
        var phoneNumber: String? = null
        var phoneNumberPrefix: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null throws here rather than taking the default;
                    // only an absent key gets the default.
                    accountTypes = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accountTypes", "accountTypes", reader)

                    // 0x000001.inv() has every bit set except bit 0, so the and clears just the
                    // accountTypes bit. Each later branch clears the next bit up, ending with
                    // 0x008000 for userId.
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    contactEmail = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contactEmail", "contactEmail", reader)

                    mask0 = mask0 and 0x000002.inv()
                }
                2 -> {
                    dealAlert = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dealAlert", "dealAlert", reader)

                    mask0 = mask0 and 0x000004.inv()
                }
                3 -> {
                    dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob",
                            "dob", reader)

                    mask0 = mask0 and 0x000008.inv()
                }
                4 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("firstName", "firstName", reader)

                    mask0 = mask0 and 0x000010.inv()
                }
                5 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                            "gender", reader)

                    mask0 = mask0 and 0x000020.inv()
                }
                6 -> {
                    gradDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradDate",
                            "gradDate", reader)

                    mask0 = mask0 and 0x000040.inv()
                }
                7 -> {
                    universityId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("universityId", "universityId", reader)

                    mask0 = mask0 and 0x000080.inv()
                }
                8 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)

                    mask0 = mask0 and 0x000100.inv()
                }
                9 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("middleName", "middleName", reader)

                    mask0 = mask0 and 0x000200.inv()
                }
                10 -> {
                    passportCountry = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("passportCountry", "passportCountry", reader)

                    mask0 = mask0 and 0x000400.inv()
                }
                11 -> {
                    passportExpiry = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("passportExpiry", "passportExpiry", reader)

                    mask0 = mask0 and 0x000800.inv()
                }
                12 -> {
                    passportNumber = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("passportNumber", "passportNumber", reader)

                    mask0 = mask0 and 0x001000.inv()
                }
                13 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

                    mask0 = mask0 and 0x002000.inv()
                }
                14 -> {
                    phoneNumberPrefix = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("phoneNumberPrefix", "phoneNumberPrefix", reader)

                    mask0 = mask0 and 0x004000.inv()
                }
                15 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)

                    mask0 = mask0 and 0x008000.inv()
                }
                -1 -> {
                    // No key in options matched, so the name and its whole value, including any
                    // nested array or object, are consumed before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // Every property was read, so the primary constructor can be called directly
        if (mask0 == 0x00FFFF.inv()) {
            // With all 16 low bits cleared, mask0 is 0xFFFF0000, the value 0x00FFFF.inv() compares
            // against. The !! checks hold here because each cleared bit means its local got a
            // non-null value.
            return UpdateUserRequest(accountTypes!!, contactEmail!!, dealAlert, dob!!, firstName!!,
                    gender!!, gradDate!!, universityId!!, lastName!!, middleName!!, passportCountry!!,
                    passportExpiry!!, passportNumber!!, phoneNumber!!, phoneNumberPrefix!!, userId!!)
        } else {
            // Missing properties fall back to their defaults via the synthetic default constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    UpdateUserRequest::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The cached constructor takes the sixteen property types in options
                        // order, then an Int mask, then the marker type, so later calls skip
                        // getDeclaredConstructor.
                        this.constructorRef = it
                    }
            // mask0 fills the Int parameter, and each set bit makes its parameter take the
            // declared default, so the null or false left in that local is ignored. Example: JSON
            // with only accountTypes and userId clears bits 0 and 15, giving 0xFFFF7FFE, so
            // contactEmail through phoneNumberPrefix take defaults. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(accountTypes, contactEmail, dealAlert, dob,
                    firstName, gender, gradDate, universityId, lastName, middleName, passportCountry,
                    passportExpiry, passportNumber, phoneNumber, phoneNumberPrefix, userId, mask0,
                    null)
        }
    }

    /**
     * Rejects a null request outright. For a non-null request, all sixteen keys are written every
     * time, none omitted, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateUserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountTypes")
        listOfStringAdapter.toJson(writer, value_.accountTypes)
        writer.name("contactEmail")
        stringAdapter.toJson(writer, value_.contactEmail)
        writer.name("dealAlert")
        booleanAdapter.toJson(writer, value_.dealAlert)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("gradDate")
        stringAdapter.toJson(writer, value_.gradDate)
        writer.name("universityId")
        stringAdapter.toJson(writer, value_.universityId)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("passportCountry")
        stringAdapter.toJson(writer, value_.passportCountry)
        writer.name("passportExpiry")
        stringAdapter.toJson(writer, value_.passportExpiry)
        writer.name("passportNumber")
        stringAdapter.toJson(writer, value_.passportNumber)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phoneNumberPrefix")
        stringAdapter.toJson(writer, value_.phoneNumberPrefix)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
