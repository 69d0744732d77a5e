/*
 * Converts Invoice objects to and from JSON objects with Moshi, passing each of the 19 properties
 * to a child adapter fetched once from the Moshi instance when the adapter is built. fromJson
 * walks the object key by key, matches names through the shared options table, and records in a
 * bit mask which keys it saw. When every key was present it calls the Invoice constructor
 * directly. Otherwise it passes the mask to Kotlin's defaults constructor, which is looked up by
 * reflection once and cached in constructorRef. toJson writes all 19 keys in the same fixed order
 * as the options table.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved in the constructor, so if the Moshi instance cannot supply an
 * adapter for some nested type, the failure happens when this adapter is created, not on the first
 * parse.
 */
@Suppress("DEPRECATION")
class InvoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Invoice>() {

    /**
     * The position of each name here is the index that selectName returns, so both the when
     * branches in fromJson and the mask bit each branch clears depend on this order; inserting a
     * name in the middle means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hotelItems", "flightItems",
            "users", "invoiceNo", "success", "chargeFail", "finalizeUnconfirmed", "total", "suCharge",
            "billingInfo", "leadUserId", "contactEmail", "insuranceItem", "miscItems", "seatItems",
            "seatSummary", "promoItems", "groupPaymentSummary", "needsATOL")

    /**
     * The list adapters serve properties that fromJson treats as non-null: an explicit JSON null
     * for any of these keys throws instead of storing null.
     */
    private val listOfHotelItemAdapter: JsonAdapter<List<HotelItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HotelItem::class.java), setOf(),
            "hotelItems")

    private val listOfFlightItemAdapter: JsonAdapter<List<FlightItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FlightItem::class.java), setOf(),
            "flightItems")

    private val listOfUserAdapter: JsonAdapter<List<User>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), setOf(), "users")

    /**
     * One nullable adapter can serve several properties of the same type: this String adapter
     * reads invoiceNo and contactEmail, the Boolean one below serves four keys, and the Float one
     * serves two.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "invoiceNo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            setOf(), "success")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            setOf(), "total")

    private val nullableBillingInfoAdapter: JsonAdapter<BillingInfo?> = moshi.adapter(BillingInfo::class.java,
            setOf(), "billingInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
            "leadUserId")

    private val nullableInsuranceItemAdapter: JsonAdapter<InsuranceItem?> =
            moshi.adapter(InsuranceItem::class.java, setOf(), "insuranceItem")

    private val listOfMiscItemAdapter: JsonAdapter<List<MiscItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MiscItem::class.java), setOf(),
            "miscItems")

    private val listOfSeatItemAdapter: JsonAdapter<List<SeatItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SeatItem::class.java), setOf(),
            "seatItems")

    private val nullableSeatSummaryAdapter: JsonAdapter<SeatSummary?> =
            moshi.adapter(SeatSummary::class.java, setOf(), "seatSummary")

    private val listOfPromoItemAdapter: JsonAdapter<List<PromoItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromoItem::class.java), setOf(),
            "promoItems")

    private val nullableGroupPaymentSummaryAdapter: JsonAdapter<GroupPaymentSummary?> =
            moshi.adapter(GroupPaymentSummary::class.java, setOf(), "groupPaymentSummary")

    /**
     * Caches the reflective defaults constructor and is volatile so that a value stored by one
     * thread is seen by others; two threads racing on first use may each look it up, which only
     * repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<Invoice>? = null

    /**
     * Each of the 19 keys maps to a local and a mask bit. A missing key leaves its local null and
     * its bit set, while an explicit null for a nullable key clears the bit and passes null, so
     * the two cases can produce different Invoice values.
     */
    override fun fromJson(reader: JsonReader): Invoice {
        // -1 has every bit set; bit n stands for the property at options index n and is cleared
        // once that key is read. If a key repeats, it is read again and the last value wins;
        // clearing a bit that is already cleared changes nothing.
        var mask0 = -1
        var hotelItems: List<HotelItem>? = null
        var flightItems: List<FlightItem>? = null
        var users: List<User>? = null
        var invoiceNo: String? = null
        var success: Boolean? = null
        var chargeFail: Boolean? = null
        var finalizeUnconfirmed: Boolean? = null
        var total: Float? = null
        var suCharge: Float? = null
        var billingInfo: BillingInfo? = null
        var leadUserId: Int? = null
        var contactEmail: String? = null
        var insuranceItem: InsuranceItem? = null
        var miscItems: List<MiscItem>? = null
        var seatItems: List<SeatItem>? = null
        var seatSummary: SeatSummary? = null
        var promoItems: List<PromoItem>? = null
        var groupPaymentSummary: GroupPaymentSummary? = null
        var needsATOL: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the name is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds the exception for a JSON null on a non-null
                    // property, naming the property and the reader's current path.
                    hotelItems = listOfHotelItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hotelItems", "hotelItems", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    flightItems = listOfFlightItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightItems", "flightItems", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    users = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // Nullable keys accept JSON null and still clear their bit, because the key
                    // was present in the input.
                    invoiceNo = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    chargeFail = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    finalizeUnconfirmed = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    total = nullableFloatAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    suCharge = nullableFloatAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    billingInfo = nullableBillingInfoAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    leadUserId = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    contactEmail = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 11).inv()
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    insuranceItem = nullableInsuranceItemAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 12).inv()
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // miscItems, seatItems and promoItems follow the same non-null rule as the
                    // first three lists.
                    miscItems = listOfMiscItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miscItems", "miscItems", reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    seatItems = listOfSeatItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatItems", "seatItems", reader)
                    // $mask = $mask and (1 shl 14).inv()
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    seatSummary = nullableSeatSummaryAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 15).inv()
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    promoItems = listOfPromoItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoItems", "promoItems", reader)
                    // $mask = $mask and (1 shl 16).inv()
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    groupPaymentSummary = nullableGroupPaymentSummaryAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 17).inv()
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // Bit 18 (0x40000) is the highest bit used, which is why the all-present value
                    // below has exactly the low 19 bits cleared; adding a property needs a new bit
                    // and a new expected value.
                    needsATOL = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    mask0 = mask0 and 0x40000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Leaves the reader just past this object's closing brace, so an enclosing adapter can
        // continue with its next key.
        reader.endObject()
        // 0xfff80000 is -1 with the low 19 bits cleared, which is reached only when all 19 keys
        // appeared. For example, a payload without total keeps bit 7 set, so mask0 is 0xfff80080
        // and the reflective branch runs. The !! below hold because reaching this branch means
        // every list key was read, and a null in any of them would already have thrown.
        return if (mask0 == 0xfff80000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Invoice(
                    hotelItems = hotelItems!!,
                    flightItems = flightItems!!,
                    users = users!!,
                    invoiceNo = invoiceNo,
                    success = success,
                    chargeFail = chargeFail,
                    finalizeUnconfirmed = finalizeUnconfirmed,
                    total = total,
                    suCharge = suCharge,
                    billingInfo = billingInfo,
                    leadUserId = leadUserId,
                    contactEmail = contactEmail,
                    insuranceItem = insuranceItem,
                    miscItems = miscItems!!,
                    seatItems = seatItems!!,
                    seatSummary = seatSummary,
                    promoItems = promoItems!!,
                    groupPaymentSummary = groupPaymentSummary,
                    needsATOL = needsATOL
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    Invoice::class.java.getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Float::class.javaObjectType,
                            Float::class.javaObjectType,
                            BillingInfo::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            InsuranceItem::class.java,
                            List::class.java,
                            List::class.java,
                            SeatSummary::class.java,
                            List::class.java,
                            GroupPaymentSummary::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The signature looked up above appends an int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER to the 19 property types. The arguments follow that
            // order: the 19 values, then mask0, whose set bits tell the constructor which
            // arguments to replace with their declared defaults, then null in the marker slot.
            // Java reflection wraps anything thrown inside Invoice's constructor in an
            // InvocationTargetException.
            localConstructor.newInstance(
                    hotelItems,
                    flightItems,
                    users,
                    invoiceNo,
                    success,
                    chargeFail,
                    finalizeUnconfirmed,
                    total,
                    suCharge,
                    billingInfo,
                    leadUserId,
                    contactEmail,
                    insuranceItem,
                    miscItems,
                    seatItems,
                    seatSummary,
                    promoItems,
                    groupPaymentSummary,
                    needsATOL,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all 19 keys in options order, even when a property is null; null values reach the
     * writer through the nullable adapters, and whether a null key is actually emitted depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Invoice?) {
        // This adapter rejects a null Invoice; wrapping it with nullSafe() makes it write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hotelItems")
        listOfHotelItemAdapter.toJson(writer, value_.hotelItems)
        writer.name("flightItems")
        listOfFlightItemAdapter.toJson(writer, value_.flightItems)
        writer.name("users")
        listOfUserAdapter.toJson(writer, value_.users)
        writer.name("invoiceNo")
        nullableStringAdapter.toJson(writer, value_.invoiceNo)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("chargeFail")
        nullableBooleanAdapter.toJson(writer, value_.chargeFail)
        writer.name("finalizeUnconfirmed")
        nullableBooleanAdapter.toJson(writer, value_.finalizeUnconfirmed)
        writer.name("total")
        nullableFloatAdapter.toJson(writer, value_.total)
        writer.name("suCharge")
        nullableFloatAdapter.toJson(writer, value_.suCharge)
        writer.name("billingInfo")
        nullableBillingInfoAdapter.toJson(writer, value_.billingInfo)
        writer.name("leadUserId")
        nullableIntAdapter.toJson(writer, value_.leadUserId)
        writer.name("contactEmail")
        nullableStringAdapter.toJson(writer, value_.contactEmail)
        writer.name("insuranceItem")
        nullableInsuranceItemAdapter.toJson(writer, value_.insuranceItem)
        writer.name("miscItems")
        listOfMiscItemAdapter.toJson(writer, value_.miscItems)
        writer.name("seatItems")
        listOfSeatItemAdapter.toJson(writer, value_.seatItems)
        writer.name("seatSummary")
        nullableSeatSummaryAdapter.toJson(writer, value_.seatSummary)
        writer.name("promoItems")
        listOfPromoItemAdapter.toJson(writer, value_.promoItems)
        writer.name("groupPaymentSummary")
        nullableGroupPaymentSummaryAdapter.toJson(writer, value_.groupPaymentSummary)
        // needsATOL comes last to match its place in options, although the write order does not
        // matter when reading, because fromJson matches keys by name.
        writer.name("needsATOL")
        nullableBooleanAdapter.toJson(writer, value_.needsATOL)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 7 for "Invoice" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Invoice").append(')')
        }
    }
}
