/*
 * Converts an AllowedFoundingSource to and from a JSON object with five nullable keys. fromJson
 * matches each key through the options table and stores its value. Each match clears one bit in
 * the fee mask. After the object ends, the primary constructor is called directly if every key was
 * seen. Otherwise the adapter calls the class's defaults constructor by reflection, passing the
 * mask, and caches that constructor in constructorRef. toJson writes all five keys in a fixed
 * order.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GetInsuranceUpsellResponse_AllowedFoundingSourceJsonAdapter(moshi: Moshi) : JsonAdapter<GetInsuranceUpsellResponse.AllowedFoundingSource>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "feeAsPercentage", "name", "sortIndex")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "amount")
    /**
     * One String adapter serves code, feeAsPercentage and name, because all three share the type
     * String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sortIndex")
    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, both look it up and the result is the same.
     */
    @Volatile
    private var constructorRef: Constructor<GetInsuranceUpsellResponse.AllowedFoundingSource>? = null
    override fun toString(): String {
        val sb = StringBuilder(70)
        sb.append("GeneratedJsonAdapter(").append("GetInsuranceUpsellResponse.AllowedFoundingSource").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GetInsuranceUpsellResponse.AllowedFoundingSource {
        // Bit mask of properties not read; set bits make the defaults constructor fill them in
        var fee: Int = -1
        reader.beginObject()
        var amount: Float? = null
        var code: String? = null
        var feeAsPercentage: String? = null
        var name: String? = null
        var sortIndex: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableFloatAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    fee = fee and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    fee = fee and 0xfffffffd.toInt()
                }
                2 -> {
                    feeAsPercentage = nullableStringAdapter.fromJson(reader)
                    fee = fee and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    fee = fee and 0xfffffff7.toInt()
                }
                4 -> {
                    sortIndex = nullableIntAdapter.fromJson(reader)
                    fee = fee and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The low five bits are all clear only when every key appeared, for example 0xffffffff
        // with bits 0 to 4 cleared gives 0xffffffe0. If sortIndex is missing, bit 4 stays set,
        // giving 0xfffffff0, and the defaults path is taken.
        return if (fee == 0xffffffe0.toInt()) {
            GetInsuranceUpsellResponse.AllowedFoundingSource(amount, code, feeAsPercentage, name, sortIndex)
        } else {
            // The parameter types must match the defaults constructor exactly: the five property
            // types, then an int mask, then the marker. Any mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
                GetInsuranceUpsellResponse.AllowedFoundingSource::class.java.getDeclaredConstructor(
                    Float::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For every bit still set, the constructor ignores the value passed here and uses that
            // property's declared default.
            localConstructor.newInstance(amount, code, feeAsPercentage, name, sortIndex, fee, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetInsuranceUpsellResponse.AllowedFoundingSource?) {
        if (value_ == null) {
            // A null value is rejected here; to write null, the caller wraps this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableFloatAdapter.toJson(writer, value_.amount)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("feeAsPercentage")
        this.nullableStringAdapter.toJson(writer, value_.feeAsPercentage)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sortIndex")
        this.nullableIntAdapter.toJson(writer, value_.sortIndex)
        writer.endObject()
    }

}
