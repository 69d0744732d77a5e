/*
 * Converts StorePaymentBillingInfoRequest to and from JSON objects by hand, field by field.
 * Reading collects each known key into a local, skips unknown keys, then builds the object through
 * one of two constructors. An int mask records whether billingState appeared. If it did, the plain
 * constructor runs; if not, a reflected defaults constructor, cached in constructorRef, lets the
 * class supply its own billingState default. Writing always emits all eight keys in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePaymentBillingInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorePaymentBillingInfoRequest>() {
    /**
     * Key order here sets the indexes that selectName returns, which the when branches in fromJson
     * match, so reordering these names breaks reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAddress1", "billingCity",
        "billingCountry", "billingCountryCode", "billingName", "billingState", "billingZip",
        "paymentToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "billingAddress1")

    /**
     * billingState is the only field read with an adapter that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "billingState")

    /**
     * Filled on the first read that needs defaults and reused afterwards; concurrent first reads
     * may each look it up, with the last write kept.
     */
    @Volatile
    private var constructorRef: Constructor<StorePaymentBillingInfoRequest>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("StorePaymentBillingInfoRequest").append(')') }

    override fun fromJson(reader: JsonReader): StorePaymentBillingInfoRequest {
        var billingAddress1: String? = null
        var billingCity: String? = null
        var billingCountry: String? = null
        var billingCountryCode: String? = null
        var billingName: String? = null
        var billingState: String? = null
        var billingZip: String? = null
        var paymentToken: String? = null
        // -1 has every bit set, meaning every defaultable parameter still needs its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values rather than failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws at once, while an absent field
                // is only caught after the object ends.
                0 -> billingAddress1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingAddress1", "billingAddress1",
                        reader)
                1 -> billingCity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingCity", "billingCity",
                        reader)
                2 ->
                    billingCountry = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billingCountry",
                            "billingCountry", reader)
                3 -> billingCountryCode =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billingCountryCode",
                            "billingCountryCode", reader)
                4 -> billingName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingName",
                        "billingName", reader)
                // An explicit JSON null is stored here and clears the bit, so the result holds
                // null rather than the class default.
                5 -> {
                    billingState = nullableStringAdapter.fromJson(reader)
                    // billingState was present, so its default is not applied
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> billingZip = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingZip", "billingZip",
                        reader)
                7 -> paymentToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentToken",
                        "paymentToken", reader)
            }
        }
        reader.endObject()
        // 0xffffffdf is -1 with bit 5 (value 32) cleared, matching billingState's parameter
        // position. For example, {"billingState":"CA", ...} reaches here with mask equal to it and
        // takes the direct path.
        if (mask == 0xffffffdf.toInt()) {
            return StorePaymentBillingInfoRequest(
                billingAddress1 = billingAddress1
                    ?: throw Util.missingProperty("billingAddress1",
                        "billingAddress1", reader),
                billingCity = billingCity ?: throw Util.missingProperty("billingCity",
                    "billingCity", reader),
                billingCountry = billingCountry ?: throw Util.missingProperty(
                    "billingCountry", "billingCountry", reader),
                billingCountryCode = billingCountryCode ?: throw Util.missingProperty(
                    "billingCountryCode", "billingCountryCode", reader),
                billingName = billingName ?: throw Util.missingProperty("billingName",
                    "billingName", reader),
                billingZip = billingZip ?: throw Util.missingProperty("billingZip",
                    "billingZip", reader),
                paymentToken = paymentToken ?: throw Util.missingProperty(
                    "paymentToken", "paymentToken", reader),
                billingState = billingState,
            )
        }

        // Some defaults are needed: go through the synthetic defaults constructor
        val localConstructorRef = this.constructorRef
            ?: StorePaymentBillingInfoRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // With billingState absent, mask stays -1 and bit 5 tells the defaults constructor to use
        // the declared default. Missing required fields throw here in argument order, so
        // billingAddress1 is reported first.
        return localConstructorRef.newInstance(
            billingAddress1 ?: throw Util.missingProperty("billingAddress1",
                "billingAddress1", reader),
            billingCity ?: throw Util.missingProperty("billingCity",
                "billingCity", reader),
            billingCountry ?: throw Util.missingProperty("billingCountry",
                "billingCountry", reader),
            billingCountryCode ?: throw Util.missingProperty("billingCountryCode",
                "billingCountryCode", reader),
            billingName ?: throw Util.missingProperty("billingName",
                "billingName", reader),
            billingState,
            billingZip ?: throw Util.missingProperty("billingZip",
                "billingZip", reader),
            paymentToken ?: throw Util.missingProperty("paymentToken",
                "paymentToken", reader),
            mask,
            null)
    }

    /**
     * A null top-level value is rejected; callers that need nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StorePaymentBillingInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAddress1")
        stringAdapter.toJson(writer, value_.billingAddress1)
        writer.name("billingCity")
        stringAdapter.toJson(writer, value_.billingCity)
        writer.name("billingCountry")
        stringAdapter.toJson(writer, value_.billingCountry)
        writer.name("billingCountryCode")
        stringAdapter.toJson(writer, value_.billingCountryCode)
        writer.name("billingName")
        stringAdapter.toJson(writer, value_.billingName)
        writer.name("billingState")
        // A null billingState goes through the nullable adapter, so the writer's own null handling
        // decides what is emitted.
        nullableStringAdapter.toJson(writer, value_.billingState)
        writer.name("billingZip")
        stringAdapter.toJson(writer, value_.billingZip)
        writer.name("paymentToken")
        stringAdapter.toJson(writer, value_.paymentToken)
        writer.endObject()
    }
}
