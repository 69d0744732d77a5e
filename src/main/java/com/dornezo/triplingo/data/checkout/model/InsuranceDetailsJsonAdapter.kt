/*
 * Converts InsuranceDetails to and from JSON with Moshi, using the eight keys in options for both
 * reading and writing. fromJson matches each key by its index, hands values to shared string,
 * boolean and float adapters, and skips unknown keys. Six values go to a constructor, while
 * alMorAmount and suMorAmount are assigned to the built object afterward. When isCfar is absent,
 * the defaults constructor is found by reflection once and cached in constructorRef.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class InsuranceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceDetails>() {
    /**
     * The position of each key here is the index that selectName returns, so the branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "title",
        "urlGeneralConditions",
        "urlProductInfo",
        "learnMoreName",
        "isCfar",
        "alMorAmount",
        "suMorAmount",
    )

    /**
     * One adapter instance serves all five string properties, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCfar")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "alMorAmount")

    @Volatile
    private var constructorRef: Constructor<InsuranceDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceDetails)"

    override fun fromJson(reader: JsonReader): InsuranceDetails {
        var name: String? = null
        var title: String? = null
        var urlGeneralConditions: String? = null
        var urlProductInfo: String? = null
        var learnMoreName: String? = null
        var isCfar: Boolean? = false
        // All bits start set; only the isCfar branch clears one, bit 5, so a missing isCfar keeps
        // the mask at -1.
        var mask = -1

        // These two values are not constructor parameters, so they are held here and applied after
        // the object is built.
        var alMorAmountFromResponse: Float? = null
        var suMorAmountFromResponse: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1 and is skipped along with its value, so
            // unknown fields never cause an error.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> urlGeneralConditions = nullableStringAdapter.fromJson(reader)
                3 -> urlProductInfo = nullableStringAdapter.fromJson(reader)
                4 -> learnMoreName = nullableStringAdapter.fromJson(reader)
                5 -> {
                    isCfar = booleanAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "isCfar",
                            "isCfar",
                            reader
                        )
                    // 0xFFFFFFDF clears bit 5 (value 32), so -1 becomes -33, which tells the check
                    // below that isCfar was read.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                6 -> {
                    // An explicit JSON null throws through unexpectedNull, while a missing key
                    // leaves the variable null so that the class default is kept.
                    alMorAmountFromResponse = floatAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "alMorAmount",
                            "alMorAmount",
                            reader
                        )
                }

                7 -> {
                    suMorAmountFromResponse = floatAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "suMorAmount",
                            "suMorAmount",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        // -33 means every defaulted parameter was read; otherwise the synthetic default constructor fills the rest
        val result = if (mask == -33) {
            InsuranceDetails(
                name = name,
                title = title,
                urlGeneralConditions = urlGeneralConditions,
                urlProductInfo = urlProductInfo,
                learnMoreName = learnMoreName,
                isCfar = isCfar!!,
            )
        } else {
            // The parameter list is the six properties plus the int mask and the marker that
            // Kotlin adds to its synthetic defaults constructor.
            val ctor = constructorRef ?: InsuranceDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // The mask's set bits tell the constructor which parameters take their declared
            // defaults, and the trailing null fills the marker slot.
            ctor.newInstance(
                name, title, urlGeneralConditions, urlProductInfo, learnMoreName,
                isCfar, mask, null,
            )
        }

        // When the key was absent, the value set by the constructor is written back to the
        // property unchanged.
        result.alMorAmount = alMorAmountFromResponse ?: result.alMorAmount
        result.suMorAmount = suMorAmountFromResponse ?: result.suMorAmount
        return result
    }

    override fun toJson(writer: JsonWriter, value_: InsuranceDetails?) {
        // Null input is rejected here; nullSafe() is the wrapper that writes a JSON null instead.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("urlGeneralConditions")
        nullableStringAdapter.toJson(writer, value_.urlGeneralConditions)
        writer.name("urlProductInfo")
        nullableStringAdapter.toJson(writer, value_.urlProductInfo)
        writer.name("learnMoreName")
        nullableStringAdapter.toJson(writer, value_.learnMoreName)
        writer.name("isCfar")
        booleanAdapter.toJson(writer, value_.isCfar)

        // These two keys are written last, in the same order in which fromJson reads them.
        writer.name("alMorAmount")
        floatAdapter.toJson(writer, value_.alMorAmount)
        writer.name("suMorAmount")
        floatAdapter.toJson(writer, value_.suMorAmount)

        writer.endObject()
    }
}
