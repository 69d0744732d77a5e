/*
 * Converts between JSON objects and UserInfo values using Moshi. fromJson walks the object once,
 * matches each key against a fixed name table, reads the value with a per-type delegate adapter
 * and keeps it in a local variable. After the object closes, it checks the required values and
 * builds UserInfo. It uses the plain constructor when both accountTypes and tags were read;
 * otherwise it uses a cached reflective constructor that fills the missing ones from their
 * defaults. toJson writes every property back under the same names in the same order, and both
 * directions share the delegate adapters created once per instance.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance that can supply adapters for Int, String, Boolean, List<String> and
 * Proofs. All of them are requested while this adapter is being constructed, so any lookup failure
 * shows up here rather than during parsing.
 */
class UserInfoJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<UserInfo>() {
    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * are keyed on those indices, so inserting or reordering a name here means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "contactUuid",
        "firstName",
        "middleName",
        "lastName",
        "gender",
        "contactEmail",
        "phoneNumberPrefix",
        "phoneNumber",
        "universityName",
        "dob",
        "gradDate",
        "lastLogin",
        "createDate",
        "universityId",
        "sheerId",
        "proofs",
        "userDisabled",
        "userCanVerify",
        "fraudConfirmed",
        "infoConfirmed",
        "isVerified",
        "isAuthenticated",
        "passportCountry",
        "passportExpiry",
        "passportNumber",
        "accountTypes",
        "dealAlert",
        "tags"
    )
    /**
     * Int::class.java is the primitive int type; the property name passed as the last argument
     * only labels lookup errors for this delegate.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id"
    )
    /**
     * This one nullable String adapter serves every optional text property, and for those
     * properties a JSON null and a missing key both leave the value null.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "contactUuid"
    )
    /**
     * Used only for contactEmail and createDate, which fromJson refuses to accept as JSON null.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "contactEmail"
    )
    /**
     * javaObjectType requests the boxed Integer, so a JSON null can come back as null, unlike
     * intAdapter.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "universityId"
    )
    private val nullableProofsAdapter: com.squareup.moshi.JsonAdapter<Proofs?> = moshi.adapter(
        Proofs::class.java, emptySet(), "proofs"
    )
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "userDisabled"
    )
    /**
     * Built from a parameterized List<String> type so the element type is kept; it serves both
     * accountTypes and tags.
     */
    private val listOfStringAdapter: com.squareup.moshi.JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "accountTypes"
        )
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    /**
     * Reads exactly one JSON object, and a repeated key simply overwrites its earlier value. An
     * explicit JSON null on any non-nullable key throws unexpectedNull at once. After the loop, if
     * id, contactEmail, createDate, dealAlert or any of the six flags from userDisabled to
     * isAuthenticated is absent, missingProperty is thrown. accountTypes and tags may be absent
     * and then take their defaults.
     */
    override fun fromJson(reader: JsonReader): com.dornezo.triplingo.data.user.model.UserInfo {
        var id: Int? = null
        var contactUuid: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var contactEmail: String? = null
        var phoneNumberPrefix: String? = null
        var phoneNumber: String? = null
        var universityName: String? = null
        var dob: String? = null
        var gradDate: String? = null
        var lastLogin: String? = null
        var createDate: String? = null
        var universityId: Int? = null
        var sheerId: Int? = null
        var proofs: Proofs? = null
        var userDisabled: Boolean? = null
        var userCanVerify: Boolean? = null
        var fraudConfirmed: Boolean? = null
        var infoConfirmed: Boolean? = null
        var isVerified: Boolean? = null
        var isAuthenticated: Boolean? = null
        var passportCountry: String? = null
        var passportExpiry: String? = null
        var passportNumber: String? = null
        var accountTypes: List<String>? = null
        var dealAlert: Boolean? = null
        var tags: List<String>? = null
        // All 32 bits start set. Reading accountTypes clears bit 26 and reading tags clears bit
        // 28, so any bit still set marks a parameter left to its default; no other property
        // touches the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                // A JSON null throws immediately, while a missing key is caught only after the
                // loop by missingProperty.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    contactUuid = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                }

                6 -> contactEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contactEmail", "contactEmail", reader)

                7 -> {
                    phoneNumberPrefix = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    universityName = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    dob = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    gradDate = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    lastLogin = nullableStringAdapter.fromJson(reader)
                }

                13 -> createDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createDate", "createDate", reader)

                // Both Int properties use the boxed adapter, so they accept JSON null and need no
                // check.
                14 -> universityId = nullableIntAdapter.fromJson(reader)
                15 -> sheerId = nullableIntAdapter.fromJson(reader)
                16 -> {
                    proofs = nullableProofsAdapter.fromJson(reader)
                }

                // The flags userDisabled through isAuthenticated follow the same rule: JSON null
                // throws here, and absence throws when UserInfo is built.
                17 -> userDisabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userDisabled", "userDisabled", reader)

                18 -> userCanVerify = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userCanVerify", "userCanVerify", reader)

                19 -> fraudConfirmed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fraudConfirmed", "fraudConfirmed", reader)

                20 -> infoConfirmed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoConfirmed", "infoConfirmed", reader)

                21 -> isVerified = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)

                22 -> isAuthenticated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAuthenticated", "isAuthenticated", reader)

                23 -> {
                    passportCountry = nullableStringAdapter.fromJson(reader)
                }

                24 -> {
                    passportExpiry = nullableStringAdapter.fromJson(reader)
                }

                25 -> {
                    passportNumber = nullableStringAdapter.fromJson(reader)
                }

                26 -> {
                    accountTypes = listOfStringAdapter.fromJson(reader)
                    if (accountTypes == null) {
                        throw Util.unexpectedNull("accountTypes", "accountTypes", reader)
                    }
                    // 0xfbffffff has only bit 26 clear, so this AND marks accountTypes as
                    // supplied; for example, -1 becomes 0xfbffffff.
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    // dealAlert clears no mask bit, so unlike the two lists it has no fallback and
                    // must be present on both construction paths.
                    dealAlert = booleanAdapter.fromJson(reader)
                    if (dealAlert == null) {
                        throw Util.unexpectedNull("dealAlert", "dealAlert", reader)
                    }
                }

                28 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                    // 0xefffffff has only bit 28 clear; with both lists read, -1 becomes
                    // 0xebffffff.
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first so the reader moves past the key before skipValue
                    // consumes the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject()
        // Equality holds only when bits 26 and 28 are both clear, meaning both lists were read;
        // null lists already threw, so the casts below cannot fail. If only tags was read, mask0
        // is 0xefffffff and the reflective path runs with bit 26 still set.
        if (mask0 == 0xebffffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return com.dornezo.triplingo.data.user.model.UserInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                contactUuid = contactUuid,
                firstName = firstName,
                middleName = middleName,
                lastName = lastName,
                gender = gender,
                contactEmail = contactEmail
                    ?: throw Util.missingProperty("contactEmail", "contactEmail", reader),
                phoneNumberPrefix = phoneNumberPrefix,
                phoneNumber = phoneNumber,
                universityName = universityName,
                dob = dob,
                gradDate = gradDate,
                lastLogin = lastLogin,
                createDate = createDate ?: throw Util.missingProperty("createDate", "createDate", reader),
                universityId = universityId,
                sheerId = sheerId,
                proofs = proofs,
                userDisabled = userDisabled ?: throw Util.missingProperty("userDisabled", "userDisabled", reader),
                userCanVerify = userCanVerify
                    ?: throw Util.missingProperty("userCanVerify", "userCanVerify", reader),
                fraudConfirmed = fraudConfirmed
                    ?: throw Util.missingProperty("fraudConfirmed", "fraudConfirmed", reader),
                infoConfirmed = infoConfirmed
                    ?: throw Util.missingProperty("infoConfirmed", "infoConfirmed", reader),
                isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
                isAuthenticated = isAuthenticated
                    ?: throw Util.missingProperty("isAuthenticated", "isAuthenticated", reader),
                passportCountry = passportCountry,
                passportExpiry = passportExpiry,
                passportNumber = passportNumber,
                accountTypes = accountTypes as List<String>,
                dealAlert = dealAlert ?: throw Util.missingProperty("dealAlert", "dealAlert", reader),
                tags = tags as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: UserInfo::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Proofs::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The parameter type list, which ends with the Int mask and
                // DEFAULT_CONSTRUCTOR_MARKER, must match UserInfo's constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                this.constructorRef = it
            }
            // Arguments follow UserInfo's parameter order. accountTypes or tags may be null here,
            // and their set bits in mask0 make the constructor use the default values instead; the
            // trailing null fills the marker slot. Required properties still throw missingProperty
            // when absent.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                contactUuid,
                firstName,
                middleName,
                lastName,
                gender,
                contactEmail
                    ?: throw Util.missingProperty("contactEmail", "contactEmail", reader),
                phoneNumberPrefix,
                phoneNumber,
                universityName,
                dob,
                gradDate,
                lastLogin,
                createDate
                    ?: throw Util.missingProperty("createDate", "createDate", reader),
                universityId,
                sheerId,
                proofs,
                userDisabled
                    ?: throw Util.missingProperty("userDisabled", "userDisabled", reader),
                userCanVerify
                    ?: throw Util.missingProperty("userCanVerify", "userCanVerify", reader),
                fraudConfirmed
                    ?: throw Util.missingProperty("fraudConfirmed", "fraudConfirmed", reader),
                infoConfirmed
                    ?: throw Util.missingProperty("infoConfirmed", "infoConfirmed", reader),
                isVerified
                    ?: throw Util.missingProperty("isVerified", "isVerified", reader),
                isAuthenticated
                    ?: throw Util.missingProperty("isAuthenticated", "isAuthenticated", reader),
                passportCountry,
                passportExpiry,
                passportNumber,
                accountTypes,
                dealAlert
                    ?: throw Util.missingProperty("dealAlert", "dealAlert", reader),
                tags,
                mask0,
                null
            )
        }
    }

    /**
     * A null UserInfo throws rather than being written as JSON null; wrapping the adapter with
     * nullSafe() is what handles null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.dornezo.triplingo.data.user.model.UserInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes all 29 names in the same order as options. Null values are passed to their
        // adapters as null, and whether those entries appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("contactUuid")
        nullableStringAdapter.toJson(writer, value_.contactUuid)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("contactEmail")
        stringAdapter.toJson(writer, value_.contactEmail)
        writer.name("phoneNumberPrefix")
        nullableStringAdapter.toJson(writer, value_.phoneNumberPrefix)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("universityName")
        nullableStringAdapter.toJson(writer, value_.universityName)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, value_.dob)
        writer.name("gradDate")
        nullableStringAdapter.toJson(writer, value_.gradDate)
        writer.name("lastLogin")
        nullableStringAdapter.toJson(writer, value_.lastLogin)
        writer.name("createDate")
        stringAdapter.toJson(writer, value_.createDate)
        writer.name("universityId")
        nullableIntAdapter.toJson(writer, value_.universityId)
        writer.name("sheerId")
        nullableIntAdapter.toJson(writer, value_.sheerId)
        writer.name("proofs")
        nullableProofsAdapter.toJson(writer, value_.proofs)
        writer.name("userDisabled")
        booleanAdapter.toJson(writer, value_.userDisabled)
        writer.name("userCanVerify")
        booleanAdapter.toJson(writer, value_.userCanVerify)
        writer.name("fraudConfirmed")
        booleanAdapter.toJson(writer, value_.fraudConfirmed)
        writer.name("infoConfirmed")
        booleanAdapter.toJson(writer, value_.infoConfirmed)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("isAuthenticated")
        booleanAdapter.toJson(writer, value_.isAuthenticated)
        writer.name("passportCountry")
        nullableStringAdapter.toJson(writer, value_.passportCountry)
        writer.name("passportExpiry")
        nullableStringAdapter.toJson(writer, value_.passportExpiry)
        writer.name("passportNumber")
        nullableStringAdapter.toJson(writer, value_.passportNumber)
        writer.name("accountTypes")
        listOfStringAdapter.toJson(writer, value_.accountTypes)
        writer.name("dealAlert")
        booleanAdapter.toJson(writer, value_.dealAlert)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
