/*
 * Converts Contact to and from JSON objects keyed by its four property names. fromJson reads keys
 * in any order, records in a bitmask which ones appeared, and then calls either the plain
 * constructor, when all four were present, or a defaults constructor found by reflection, so that
 * omitted properties take their declared defaults. toJson always writes all four keys in a fixed
 * order. Both delegate adapters come from the Moshi instance passed in, and the opt-in flag goes
 * through the one carrying the ForceToBolean qualifier.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.shared.moshi.ForceToBolean
import java.lang.reflect.Constructor

class ContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contact>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emailAddress",
        "marketingOptIn",
        "phoneNumber",
        "phoneNumberPrefix",
    )

    /**
     * One adapter serves all three string properties, even though it is created with the first
     * property's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "emailAddress",
    )

    /**
     * The ForceToBolean qualifier routes both reading and writing of the opt-in flag through
     * whatever adapter the Moshi instance has for that qualifier.
     */
    private val booleanAtForceToBoleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(ForceToBolean()),
        "marketingOptIn",
    )

    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    /**
     * Capacity 29 is the exact length of GeneratedJsonAdapter(Contact).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contact").append(')')
    }

    override fun fromJson(reader: JsonReader): Contact {
        var emailAddress: String? = null
        var marketingOptIn: Boolean? = false
        var phoneNumber: String? = null
        var phoneNumberPrefix: String? = null
        // Bit i stays set while key i of options is absent, and -1 starts with every bit set. An
        // explicit JSON null still clears the bit, so a null email stays null instead of becoming
        // empty.
        var mask2 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                1 -> {
                    // If the qualified adapter yields null, reading fails here rather than falling
                    // back to the default, because the property is non-null.
                    marketingOptIn = booleanAtForceToBoleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "marketingOptIn",
                            "marketingOptIn",
                            reader,
                        )
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                3 -> {
                    phoneNumberPrefix = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only emailAddress and phoneNumber present, bits 0 and 2 are cleared,
        // giving 0xfffffffa, so the defaults constructor fills marketingOptIn with false and
        // phoneNumberPrefix with empty.
        return if (mask2 == 0xfffffff0.toInt()) {
            Contact(
                emailAddress = emailAddress,
                marketingOptIn = marketingOptIn!!,
                phoneNumber = phoneNumber,
                phoneNumberPrefix = phoneNumberPrefix,
            )
        } else {
            val localConstructor = this.constructorRef
                ?: Contact::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                emailAddress,
                marketingOptIn,
                phoneNumber,
                phoneNumberPrefix,
                mask2,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Contact?) {
        // Throws for a null Contact; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("marketingOptIn")
        booleanAtForceToBoleanAdapter.toJson(writer, value_.marketingOptIn)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phoneNumberPrefix")
        nullableStringAdapter.toJson(writer, value_.phoneNumberPrefix)
        writer.endObject()
    }
}
