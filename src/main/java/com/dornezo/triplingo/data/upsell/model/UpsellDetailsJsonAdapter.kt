/*
 * Converts UpsellDetails to and from JSON objects with Moshi, using one JsonReader.Options table
 * whose indices double as the field numbers in fromJson. fromJson reads names in any order into
 * forty local slots, hands each value to one of seven shared type adapters, and clears a bit in
 * two masks for every field it reads except id, productName and covermoreInsuranceDetails. When
 * the masks show every tracked field was read, it calls the constructor directly. Otherwise it
 * calls the Kotlin default-argument constructor by reflection and caches that constructor in
 * constructorRef. toJson writes all forty properties back under the same names and in the same
 * order.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Builds its child adapters once from the given Moshi instance, so one adapter instance can be
 * reused for many reads and writes.
 */
class UpsellDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpsellDetails>() {
    /**
     * The position of each name here is the number that selectName returns and that the when
     * branches in fromJson match on, so "currentPrice" is 0 and "searchId" is 39. Inserting or
     * reordering a name shifts every later branch, mask bit and constructor argument, so all of
     * them must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currentPrice",
            "currentUuid",
            "headerStaticContentCode",
            "searchKey",
            "staticContentCodes",
            "upgradePrice",
            "upgradeUuid",
            "agentNote",
            "commissionAmount",
            "confirmEmailStaticContentCode",
            "displayPrice",
            "displayString1",
            "enabled",
            "fees",
            "fulfillmentType",
            "id",
            "netPrice",
            "productName",
            "iconName",
            "refundable",
            "staticContentCode",
            "taxes",
            "travelersPerUnit",
            "vendorCode",
            "bodyCopy",
            "covermoreInsuranceDetails",
            "disclaimer",
            "headline",
            "logoUrl",
            "name",
            "noText",
            "urlProductInfo",
            "yesText",
            "labelTranslationCode",
            "productLink",
            "productGroupId",
            "type",
            "tripId",
            "tripAccessToken",
            "searchId",
        )

    /**
     * Uses the primitive double type, so a JSON null comes back as null from this adapter, and
     * fromJson then turns that into an unexpectedNull error instead of a value. The name argument
     * is only context for the lookup, and the same adapter serves currentPrice, upgradePrice,
     * commissionAmount, displayPrice, fees, netPrice and taxes.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "currentPrice",
        )

    /**
     * Non-null String adapter shared by every required string property, and the name passed is
     * only lookup context. A JSON null read through it yields null, which each fromJson branch
     * then rejects with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currentUuid",
        )

    /**
     * Same String type as stringAdapter but typed String?, so the branches that use it keep a JSON
     * null as a null value instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayString1",
        )

    /**
     * Primitive boolean adapter shared by enabled and refundable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "enabled",
        )

    /**
     * Primitive int adapter shared by fulfillmentType, travelersPerUnit and productGroupId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "fulfillmentType",
        )

    /**
     * Uses the boxed Integer type so that id can hold null, matching the Int::class.javaObjectType
     * slot in the reflective constructor signature below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Hands the nested insurance object to whatever adapter Moshi has for
     * CovermoreInsuranceDetails. A null result is stored as is.
     */
    private val nullableCovermoreInsuranceDetailsAdapter: JsonAdapter<CovermoreInsuranceDetails?> =
        moshi.adapter(
            CovermoreInsuranceDetails::class.java,
            emptySet(),
            "covermoreInsuranceDetails",
        )

    /**
     * Filled on the first fromJson call that needs the reflective path and reused afterwards.
     * Volatile makes a constructor stored by one thread visible to others. Two threads racing on
     * the first call may each look it up and store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<UpsellDetails>? = null

    /**
     * The capacity of 35 equals the length of the text "GeneratedJsonAdapter(UpsellDetails)", so
     * the builder never grows.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("UpsellDetails").append(')')
        }

    /**
     * Reads one JSON object and returns a new UpsellDetails. It throws if a non-null property is
     * given JSON null, and it never throws for a property that is simply absent, because absent
     * properties fall to constructor defaults through the mask path.
     */
    override fun fromJson(reader: JsonReader): UpsellDetails {
        // The starting values of primitive slots such as 0.0, false and 0 are placeholders. If the
        // field never appears, its mask bit stays set and the default-argument constructor ignores
        // the placeholder in favour of the declared default.
        var result0: Double = 0.0
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: Double = 0.0
        var result6: String? = null
        var result7: String? = null
        var result8: Double = 0.0
        var result9: String? = null
        var result10: Double = 0.0
        var result11: String? = null
        var result12: Boolean = false
        var result13: Double = 0.0
        var result14: Int = 0
        var result15: Int? = null
        var result16: Double = 0.0
        var result17: String? = null
        var result18: String? = null
        var result19: Boolean = false
        var result20: String? = null
        var result21: Double = 0.0
        var result22: Int = 0
        var result23: String? = null
        var result24: String? = null
        var result25: CovermoreInsuranceDetails? = null
        var result26: String? = null
        var result27: String? = null
        var result28: String? = null
        var result29: String? = null
        var result30: String? = null
        var result31: String? = null
        var result32: String? = null
        var result33: String? = null
        var result34: String? = null
        var result35: Int = 0
        var result36: String? = null
        var result37: String? = null
        var result38: String? = null
        var result39: String? = null
        var mask0 = -1 // one bit per field 0-31, cleared once the field is read
        var mask1 = -1 // one bit per field 32-39, cleared once the field is read

        // Fails unless the next token is the start of an object, so a JSON array or scalar never
        // reaches the field loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1. A repeated name runs its branch again, so the last
            // occurrence wins and the already cleared bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their whole values, including nested objects or arrays,
                    // are consumed so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currentPrice",
                                "currentPrice",
                                reader,
                            )
                    // Clearing bit 0 marks currentPrice as supplied. For example, mask0 of -1
                    // (0xFFFFFFFF) becomes 0xFFFFFFFE, and the same pattern with bit n applies to
                    // field n up to 31.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    result1 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currentUuid",
                                "currentUuid",
                                reader,
                            )
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    result2 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "headerStaticContentCode",
                                "headerStaticContentCode",
                                reader,
                            )
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    result3 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "searchKey",
                                "searchKey",
                                reader,
                            )
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    result4 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "staticContentCodes",
                                "staticContentCodes",
                                reader,
                            )
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    result5 =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "upgradePrice",
                                "upgradePrice",
                                reader,
                            )
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    result6 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "upgradeUuid",
                                "upgradeUuid",
                                reader,
                            )
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    result7 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "agentNote",
                                "agentNote",
                                reader,
                            )
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    result8 =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "commissionAmount",
                                "commissionAmount",
                                reader,
                            )
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    result9 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "confirmEmailStaticContentCode",
                                "confirmEmailStaticContentCode",
                                reader,
                            )
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    result10 =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "displayPrice",
                                "displayPrice",
                                reader,
                            )
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    // JSON null is accepted here and stored as null, but the bit is still cleared,
                    // so an explicit null overrides any constructor default for displayString1.
                    result11 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    result12 =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "enabled",
                                "enabled",
                                reader,
                            )
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    result13 =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fees",
                                "fees",
                                reader,
                            )
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    result14 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fulfillmentType",
                                "fulfillmentType",
                                reader,
                            )
                    mask0 = mask0 and 0x00004000.inv()
                }

                // Unlike the neighbouring branches this clears no mask bit, so bit 15 stays set
                // whether or not id appears, and the check after the loop expects it set.
                15 -> result15 = nullableIntAdapter.fromJson(reader)

                16 -> {
                    result16 =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "netPrice",
                                "netPrice",
                                reader,
                            )
                    mask0 = mask0 and 0x00010000.inv()
                }

                // productName also leaves its bit (17) untouched, so an absent productName is
                // passed to the constructor as the null it started with.
                17 -> result17 = nullableStringAdapter.fromJson(reader)

                18 -> {
                    // iconName does clear bit 18, so an explicit JSON null here is kept as null
                    // while an absent iconName leaves the bit set for the constructor to handle.
                    result18 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    result19 =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "refundable",
                                "refundable",
                                reader,
                            )
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    result20 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "staticContentCode",
                                "staticContentCode",
                                reader,
                            )
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    result21 =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "taxes",
                                "taxes",
                                reader,
                            )
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    result22 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "travelersPerUnit",
                                "travelersPerUnit",
                                reader,
                            )
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    result23 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "vendorCode",
                                "vendorCode",
                                reader,
                            )
                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    result24 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bodyCopy",
                                "bodyCopy",
                                reader,
                            )
                    mask0 = mask0 and 0x01000000.inv()
                }

                // Leaves bit 25 set like id and productName, and whatever the nested adapter
                // returns, including null, is passed on unchanged.
                25 -> result25 = nullableCovermoreInsuranceDetailsAdapter.fromJson(reader)

                26 -> {
                    result26 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "disclaimer",
                                "disclaimer",
                                reader,
                            )
                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    result27 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "headline",
                                "headline",
                                reader,
                            )
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    result28 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "logoUrl",
                                "logoUrl",
                                reader,
                            )
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    result29 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    result30 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "noText",
                                "noText",
                                reader,
                            )
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    result31 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "urlProductInfo",
                                "urlProductInfo",
                                reader,
                            )
                    // The literal 0x80000000 does not fit in a Kotlin Int and is typed Long, so
                    // toInt() turns it into Int.MIN_VALUE (the sign bit) before inversion to clear
                    // bit 31 for urlProductInfo.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    result32 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "yesText",
                                "yesText",
                                reader,
                            )
                    // Fields 32 to 39 use mask1 starting again at bit 0, so yesText is bit 0 of
                    // mask1 and searchId is bit 7.
                    mask1 = mask1 and 0x00000001.inv()
                }

                33 -> {
                    result33 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "labelTranslationCode",
                                "labelTranslationCode",
                                reader,
                            )
                    mask1 = mask1 and 0x00000002.inv()
                }

                34 -> {
                    result34 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productLink",
                                "productLink",
                                reader,
                            )
                    mask1 = mask1 and 0x00000004.inv()
                }

                35 -> {
                    result35 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productGroupId",
                                "productGroupId",
                                reader,
                            )
                    mask1 = mask1 and 0x00000008.inv()
                }

                36 -> {
                    // Nullable like displayString1: a JSON null for type is stored and the bit is
                    // cleared, so null overrides any default.
                    result36 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }

                37 -> {
                    result37 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }

                38 -> {
                    result38 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }

                39 -> {
                    result39 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
            }
        }
        // Consumes the closing brace and fails if the reader is not at the end of the object.
        reader.endObject()
        // 33718272 is 0x02028000, meaning only bits 15, 17 and 25 are still set, which are exactly
        // the three fields that never clear their bit, and -256 is 0xFFFFFF00 with fields 32 to 39
        // all cleared. So the direct path runs only when every other field was present. Example: a
        // body without agentNote leaves bit 7 set, mask0 becomes 0x02028080, and the reflective
        // path runs instead.
        if (mask0 == 33718272 &&
            mask1 == -256
        ) {
            // The casts to String cannot fail here, because a cleared bit means the branch ran and
            // the non-null adapter either returned a string or threw.
            return UpsellDetails(
                currentPrice = result0,
                currentUuid = result1 as String,
                headerStaticContentCode = result2 as String,
                searchKey = result3 as String,
                staticContentCodes = result4 as String,
                upgradePrice = result5,
                upgradeUuid = result6 as String,
                agentNote = result7 as String,
                commissionAmount = result8,
                confirmEmailStaticContentCode = result9 as String,
                displayPrice = result10,
                displayString1 = result11,
                enabled = result12,
                fees = result13,
                fulfillmentType = result14,
                id = result15,
                netPrice = result16,
                productName = result17,
                iconName = result18,
                refundable = result19,
                staticContentCode = result20 as String,
                taxes = result21,
                travelersPerUnit = result22,
                vendorCode = result23 as String,
                bodyCopy = result24 as String,
                covermoreInsuranceDetails = result25,
                disclaimer = result26 as String,
                headline = result27 as String,
                logoUrl = result28 as String,
                name = result29 as String,
                noText = result30 as String,
                urlProductInfo = result31 as String,
                yesText = result32 as String,
                labelTranslationCode = result33 as String,
                productLink = result34 as String,
                productGroupId = result35,
                type = result36,
                tripId = result37,
                tripAccessToken = result38,
                searchId = result39,
            )
        } else {
            // The parameter list must match the constructor's parameters one for one and in order,
            // followed by one int per 32 parameters (two here, for mask0 and mask1) and the marker
            // type. A mismatch makes getDeclaredConstructor throw NoSuchMethodException at run
            // time.
            val localConstructor: Constructor<UpsellDetails> =
                this.constructorRef ?: UpsellDetails::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    CovermoreInsuranceDetails::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // In the Kotlin default-argument constructor a set mask bit tells that parameter to
            // take its declared default instead of the passed value, so absent fields get defaults
            // while their null or zero slots are ignored. Primitive slots are boxed for the
            // varargs call, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                result12,
                result13,
                result14,
                result15,
                result16,
                result17,
                result18,
                result19,
                result20,
                result21,
                result22,
                result23,
                result24,
                result25,
                result26,
                result27,
                result28,
                result29,
                result30,
                result31,
                result32,
                result33,
                result34,
                result35,
                result36,
                result37,
                result38,
                result39,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes every property of the given UpsellDetails as one JSON object with the same names that
     * fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UpsellDetails?,
    ) {
        // A null top-level value is refused. Callers that need to write null use the nullSafe
        // wrapper, which handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Properties are written in the same order as the options table, which keeps output stable
        // and matches the field numbering used in fromJson.
        writer.beginObject()
        writer.name("currentPrice")
        doubleAdapter.toJson(writer, value_.currentPrice)
        writer.name("currentUuid")
        stringAdapter.toJson(writer, value_.currentUuid)
        writer.name("headerStaticContentCode")
        stringAdapter.toJson(writer, value_.headerStaticContentCode)
        writer.name("searchKey")
        stringAdapter.toJson(writer, value_.searchKey)
        writer.name("staticContentCodes")
        stringAdapter.toJson(writer, value_.staticContentCodes)
        writer.name("upgradePrice")
        doubleAdapter.toJson(writer, value_.upgradePrice)
        writer.name("upgradeUuid")
        stringAdapter.toJson(writer, value_.upgradeUuid)
        writer.name("agentNote")
        stringAdapter.toJson(writer, value_.agentNote)
        writer.name("commissionAmount")
        doubleAdapter.toJson(writer, value_.commissionAmount)
        writer.name("confirmEmailStaticContentCode")
        stringAdapter.toJson(writer, value_.confirmEmailStaticContentCode)
        writer.name("displayPrice")
        doubleAdapter.toJson(writer, value_.displayPrice)
        writer.name("displayString1")
        // A null displayString1 is passed to the nullable adapter. Moshi's JsonWriter then drops
        // the name together with the null value unless serializeNulls is enabled, so the key may
        // be absent from the output.
        nullableStringAdapter.toJson(writer, value_.displayString1)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("fees")
        doubleAdapter.toJson(writer, value_.fees)
        writer.name("fulfillmentType")
        intAdapter.toJson(writer, value_.fulfillmentType)
        writer.name("id")
        // Null ids take the same path as nullable strings, so reading the output back leaves id
        // null either way, because absent and null both end as null for this field.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("netPrice")
        doubleAdapter.toJson(writer, value_.netPrice)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("iconName")
        nullableStringAdapter.toJson(writer, value_.iconName)
        writer.name("refundable")
        booleanAdapter.toJson(writer, value_.refundable)
        writer.name("staticContentCode")
        stringAdapter.toJson(writer, value_.staticContentCode)
        writer.name("taxes")
        doubleAdapter.toJson(writer, value_.taxes)
        writer.name("travelersPerUnit")
        intAdapter.toJson(writer, value_.travelersPerUnit)
        writer.name("vendorCode")
        stringAdapter.toJson(writer, value_.vendorCode)
        writer.name("bodyCopy")
        stringAdapter.toJson(writer, value_.bodyCopy)
        writer.name("covermoreInsuranceDetails")
        // The nested insurance object is written by its own adapter, and null follows the same
        // serializeNulls rule as the other nullable properties.
        nullableCovermoreInsuranceDetailsAdapter.toJson(writer, value_.covermoreInsuranceDetails)
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value_.disclaimer)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("noText")
        stringAdapter.toJson(writer, value_.noText)
        writer.name("urlProductInfo")
        stringAdapter.toJson(writer, value_.urlProductInfo)
        writer.name("yesText")
        stringAdapter.toJson(writer, value_.yesText)
        writer.name("labelTranslationCode")
        stringAdapter.toJson(writer, value_.labelTranslationCode)
        writer.name("productLink")
        stringAdapter.toJson(writer, value_.productLink)
        writer.name("productGroupId")
        // productGroupId is a plain int and is always written, even when it is 0.
        intAdapter.toJson(writer, value_.productGroupId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("tripId")
        nullableStringAdapter.toJson(writer, value_.tripId)
        writer.name("tripAccessToken")
        nullableStringAdapter.toJson(writer, value_.tripAccessToken)
        writer.name("searchId")
        // searchId is the last of the nullable strings, and, like type, tripId and
        // tripAccessToken, it may be left out of the output when null.
        nullableStringAdapter.toJson(writer, value_.searchId)
        // Closes the object. The writer throws if the begin and end calls are unbalanced, so any
        // property added above must stay between beginObject and this call.
        writer.endObject()
    }
}
