/*
 * Converts FlightRule objects to and from JSON objects with the keys
 * showAdditonalRestrictionsMessage, name and value, using Moshi. fromJson reads the keys in any
 * order into local variables and records in a bit mask which keys appeared. It then picks a
 * constructor: the plain one when all three keys were present, otherwise Kotlin's synthetic
 * default-arguments constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes the same three keys in a fixed order through the two delegate adapters.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightRuleJsonAdapter(moshi: Moshi) : JsonAdapter<FlightRule>() {
    /**
     * The index of each key here is the value selectName returns, so the when branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "showAdditonalRestrictionsMessage",
            "name",
            "value"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "showAdditonalRestrictionsMessage"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    /**
     * The constructor is stored here after the first reflective lookup; volatile lets other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<FlightRule>? = null

    /**
     * The capacity of 32 is the exact length of GeneratedJsonAdapter(FlightRule).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FlightRule").append(')')
    }

    override fun fromJson(reader: JsonReader): FlightRule {
        var showAdditonalRestrictionsMessage: Boolean? = false
        var name: String? = null
        var value: String? = null

        reader.beginObject()
        // The mask starts with all bits set. Bits 0, 1 and 2 are cleared when their key is read,
        // even if the value is a JSON null, so an explicit null name is kept rather than replaced
        // by a default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    showAdditonalRestrictionsMessage = booleanAdapter.fromJson(reader)
                    if (showAdditonalRestrictionsMessage == null) {
                        throw Util.unexpectedNull(
                            "showAdditonalRestrictionsMessage",
                            "showAdditonalRestrictionsMessage",
                            reader
                        )
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the three low bits are cleared. For example, JSON holding only name
        // gives mask 0xfffffffd, so the reflective path runs, and bits 0 and 2 ask for the
        // defaults of the first and third parameters.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FlightRule(
                showAdditonalRestrictionsMessage!!,
                name,
                value
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FlightRule> = this.constructorRef ?:
            FlightRule::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                showAdditonalRestrictionsMessage,
                name,
                value,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlightRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showAdditonalRestrictionsMessage")
        booleanAdapter.toJson(writer, value_.showAdditonalRestrictionsMessage)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
