/*
 * Converts FundingSource between JSON objects and instances for Moshi. fromJson matches each key
 * to its position in the options table, decodes the value with the adapter for its type, and
 * clears a bit in a mask for each of the five properties it reads. When all five keys appear, it
 * calls the primary constructor. Otherwise it looks up the Kotlin defaults constructor once,
 * caches it in constructorRef, and passes the mask so absent properties take their declared
 * defaults. toJson writes the five properties in the same order as the options.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FundingSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundingSource>() {

    /**
     * selectName returns a name's index in this list, so the when branches and the mask bits
     * depend on this order, and reordering the names means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "amount",
        "sortIndex",
        "name",
        "feeAsPercentage"
    )

    /**
     * Shared by code, name and feeAsPercentage, all of which accept an explicit JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "amount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sortIndex")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; concurrent
     * first calls may each do the reflective lookup before one of them stores the result.
     */
    @Volatile
    private var constructorRef: Constructor<FundingSource>? = null

    override fun fromJson(reader: JsonReader): FundingSource {
        var code: String? = null
        var amount: Float? = 0f
        var sortIndex: Int? = 0
        var name: String? = null
        var feeAsPercentage: String? = null
        // Each property read clears its bit; remaining bits mark properties left at their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // amount and sortIndex are non-null, so an explicit JSON null throws here
                    // instead of falling back to a default.
                    amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    sortIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sortIndex", "sortIndex", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    feeAsPercentage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the payload do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with bits 0x1 through 0x10 cleared, meaning all five keys were present. For
        // example, a payload missing only name leaves 0x8 set, so mask0 is -24 and the else branch
        // runs.
        if (mask0 == -32) {
            return FundingSource(
                code, amount!!, sortIndex!!, name, feeAsPercentage
            )
        } else {
            // Use the synthetic defaults constructor so missing properties take their default values
            val constructorRef = this.constructorRef ?: run {
                val constructor = FundingSource::class.java.getDeclaredConstructor(
                    String::class.java, Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
                constructor
            }
            // The Int after feeAsPercentage is the mask that tells the constructor which arguments
            // to replace with defaults, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER
            // parameter.
            return constructorRef.newInstance(
                code, amount, sortIndex, name, feeAsPercentage, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FundingSource?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        // Whether null strings produce a key depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("sortIndex")
        intAdapter.toJson(writer, value_.sortIndex)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("feeAsPercentage")
        nullableStringAdapter.toJson(writer, value_.feeAsPercentage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FundingSource"})"
    }
}
