/*
 * Converts GroupPaymentSummary objects to and from JSON objects with Moshi, passing each property
 * to a per-type adapter built once in the constructor. Reading matches keys against a fixed
 * options table and stores each value in a local. For every key seen it clears one bit of an int
 * mask. When all keys were seen the primary constructor is called directly; otherwise a cached
 * reflective constructor receives the mask so the class applies its own defaults for the absent
 * keys. Writing emits all fifteen keys in the options order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class GroupPaymentSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupPaymentSummary>() {
    /**
     * Index order here is the contract for the when branches in fromJson: entry 0 is accountSlug
     * and entry 14 is groupPaymentProgramId. Inserting or reordering a name means renumbering the
     * branches and their mask bits to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accountSlug",
            "programSlug",
            "programName",
            "groupPaymentItems",
            "groupAddOnItems",
            "airfare",
            "fuel",
            "programFee",
            "taxes",
            "remainingBalance",
            "totalCost",
            "rulesAndRestrictions",
            "additionalFlightInformation",
            "fullPaymentDate",
            "groupPaymentProgramId",
        )

    /**
     * One adapter instance is shared by all six String? properties (options indices 0 to 2 and 11
     * to 13), so the name given here need not match the property being read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountSlug",
        )

    /**
     * The list is described as a parameterized Type so Moshi can find an element adapter for
     * GroupPaymentItem. This adapter can return null for a JSON null, which fromJson rejects.
     */
    private val listOfGroupPaymentItemAdapter: JsonAdapter<List<GroupPaymentItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GroupPaymentItem::class.java,
            ),
            emptySet(),
            "groupPaymentItems",
        )

    private val listOfGroupAddOnItemAdapter: JsonAdapter<List<GroupAddOnItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GroupAddOnItem::class.java,
            ),
            emptySet(),
            "groupAddOnItems",
        )

    /**
     * Uses the boxed Float type so a JSON null decodes to null. It is shared by the six amount
     * fields at options indices 5 to 10.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "airfare",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "groupPaymentProgramId",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GroupPaymentSummary)"

    override fun fromJson(reader: JsonReader): GroupPaymentSummary {
        reader.beginObject()
        var accountSlug: String? = null
        var programSlug: String? = null
        var programName: String? = null
        var groupPaymentItems: List<GroupPaymentItem>? = null
        var groupAddOnItems: List<GroupAddOnItem>? = null
        var airfare: Float? = null
        var fuel: Float? = null
        var programFee: Float? = null
        var taxes: Float? = null
        var remainingBalance: Float? = null
        var totalCost: Float? = null
        var rulesAndRestrictions: String? = null
        var additionalFlightInformation: String? = null
        var fullPaymentDate: String? = null
        var groupPaymentProgramId: Int? = null
        // Starts with all 32 bits set, and bit i is cleared when options entry i is read, even if
        // its value is null. So an explicit null overrides the class default, while a missing key
        // keeps it.
        var mask = -1
        while (reader.hasNext()) {
            // A key read twice overwrites the earlier value; its bit is already clear, so the mask
            // does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped first. Then its whole value, nested objects included, is skipped to
                    // keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    programSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    programName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A present but null list is an error: unexpectedNull builds a
                    // JsonDataException naming the property and the reader path. An absent key
                    // does not throw and instead leads to the defaults constructor.
                    groupPaymentItems =
                        listOfGroupPaymentItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "groupPaymentItems",
                                "groupPaymentItems",
                                reader,
                            )

                    // 0xfffffff7 clears bit 3, matching options index 3; each branch clears bit n
                    // for index n.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    groupAddOnItems =
                        listOfGroupAddOnItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "groupAddOnItems",
                                "groupAddOnItems",
                                reader,
                            )

                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    airfare = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    fuel = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    programFee = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    taxes = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    remainingBalance = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    totalCost = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    rulesAndRestrictions = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    additionalFlightInformation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    fullPaymentDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    groupPaymentProgramId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 means bits 0 to 14 are all clear, so all fifteen keys appeared; bits 15 to 31
        // are never touched. In that case the primary constructor runs with no reflection.
        if (mask == 0xffff8000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GroupPaymentSummary(
                accountSlug = accountSlug,
                programSlug = programSlug,
                programName = programName,
                groupPaymentItems = groupPaymentItems as MutableList<GroupPaymentItem>,
                groupAddOnItems = groupAddOnItems as MutableList<GroupAddOnItem>,
                airfare = airfare,
                fuel = fuel,
                programFee = programFee,
                taxes = taxes,
                remainingBalance = remainingBalance,
                totalCost = totalCost,
                rulesAndRestrictions = rulesAndRestrictions,
                additionalFlightInformation = additionalFlightInformation,
                fullPaymentDate = fullPaymentDate,
                groupPaymentProgramId = groupPaymentProgramId,
            )
        }
        // Otherwise the defaults constructor is used. It takes the 15 fields, then the mask, then
        // a marker parameter of type Util.DEFAULT_CONSTRUCTOR_MARKER that is passed as null. Example: if only accountSlug
        // and airfare are absent, bits 0 and 5 stay set, so mask is 0xffff8021 and just those two
        // are defaulted.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<GroupPaymentSummary> =
            this.constructorRef ?:
                GroupPaymentSummary::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor found on first use, and @Volatile makes the stored
                    // reference visible to other threads. If two threads race, both store the
                    // result of the same lookup.
                    this.constructorRef = it
                }
        // Arguments must follow the declared parameter order: the fifteen field values, the mask,
        // then null for the marker. Kotlin's defaults constructor replaces each argument whose
        // mask bit is set with the property's default, so locals left null for absent keys are not
        // used.
        return localConstructor.newInstance(
            accountSlug,
            programSlug,
            programName,
            groupPaymentItems,
            groupAddOnItems,
            airfare,
            fuel,
            programFee,
            taxes,
            remainingBalance,
            totalCost,
            rulesAndRestrictions,
            additionalFlightInformation,
            fullPaymentDate,
            groupPaymentProgramId,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GroupPaymentSummary?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the options order. For null properties the adapters write JSON
        // null, which the writer drops unless its serializeNulls setting is on.
        writer.beginObject()
        writer.name("accountSlug")
        nullableStringAdapter.toJson(writer, value_.accountSlug)
        writer.name("programSlug")
        nullableStringAdapter.toJson(writer, value_.programSlug)
        writer.name("programName")
        nullableStringAdapter.toJson(writer, value_.programName)
        writer.name("groupPaymentItems")
        listOfGroupPaymentItemAdapter.toJson(writer, value_.groupPaymentItems)
        writer.name("groupAddOnItems")
        listOfGroupAddOnItemAdapter.toJson(writer, value_.groupAddOnItems)
        writer.name("airfare")
        nullableFloatAdapter.toJson(writer, value_.airfare)
        writer.name("fuel")
        nullableFloatAdapter.toJson(writer, value_.fuel)
        writer.name("programFee")
        nullableFloatAdapter.toJson(writer, value_.programFee)
        writer.name("taxes")
        nullableFloatAdapter.toJson(writer, value_.taxes)
        writer.name("remainingBalance")
        nullableFloatAdapter.toJson(writer, value_.remainingBalance)
        writer.name("totalCost")
        nullableFloatAdapter.toJson(writer, value_.totalCost)
        writer.name("rulesAndRestrictions")
        nullableStringAdapter.toJson(writer, value_.rulesAndRestrictions)
        writer.name("additionalFlightInformation")
        nullableStringAdapter.toJson(writer, value_.additionalFlightInformation)
        writer.name("fullPaymentDate")
        nullableStringAdapter.toJson(writer, value_.fullPaymentDate)
        writer.name("groupPaymentProgramId")
        nullableIntAdapter.toJson(writer, value_.groupPaymentProgramId)
        writer.endObject()
    }

    /**
     * Stays null until the first object that lacks at least one key is read; fromJson fills it
     * then.
     */
    @Volatile
    private var constructorRef: Constructor<GroupPaymentSummary>? = null
}
