/*
 * Converts UpsellItem to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table and reads its value into a local through a delegate adapter for that type. It
 * then requires the five non-null values and builds the object. If isCfar was read, it uses the
 * primary constructor; otherwise it uses a cached reflective default-arguments constructor driven
 * by a bit mask. toJson writes every property back under the same names in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UpsellItemJsonAdapter(moshi: Moshi) : JsonAdapter<UpsellItem>() {

    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 10 in
     * fromJson depend on this exact order; inserting or reordering a name shifts every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "name", "code", "total", "urlGeneralConditions", "urlProductInfo", "string1", "string2", "learnMoreName", "isCfar")

    /**
     * The third argument is only the property name Moshi reports in errors; the same delegate is
     * reused for every property of that type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "total")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "urlGeneralConditions")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCfar")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UpsellItem").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<UpsellItem>? = null

    /**
     * If a key repeats, the later value overwrites the earlier one. Reading id, title, name, code,
     * total or isCfar as JSON null throws at once. Leaving out one of the first five fails after
     * the object closes.
     */
    override fun fromJson(reader: JsonReader): UpsellItem {
        var id: Long? = null
        var title: String? = null
        var name: String? = null
        var code: String? = null
        var total: Float? = null
        var urlGeneralConditions: String? = null
        var urlProductInfo: String? = null
        var string1: String? = null
        var string2: String? = null
        var learnMoreName: String? = null
        var isCfar: Boolean? = false
        // Starts with every bit set. Only bit 10 (0x400, isCfar's parameter position) is ever
        // cleared: -1 and 0xfffffbff gives -1025.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the table are skipped together with their whole value, however
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader
                )

                4 -> total = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)

                // These five nullable strings accept JSON null or may be missing; both leave the
                // local null.
                5 -> urlGeneralConditions = nullableStringAdapter.fromJson(reader)
                6 -> urlProductInfo = nullableStringAdapter.fromJson(reader)
                7 -> string1 = nullableStringAdapter.fromJson(reader)
                8 -> string2 = nullableStringAdapter.fromJson(reader)
                9 -> learnMoreName = nullableStringAdapter.fromJson(reader)
                10 -> {
                    isCfar = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCfar", "isCfar", reader)
                    // Clear the default bit for isCfar (parameter 10)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()

        // Only isCfar was read among the defaulted parameters: call the primary constructor directly
        if (mask1 == 0xfffffbff.toInt()) {
            // The missingProperty checks here throw on the first absent required value, in id,
            // title, name, code, total order.
            return UpsellItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader
                ),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                total = total ?: throw Util.missingProperty(
                    "total",
                    "total",
                    reader
                ),
                urlGeneralConditions = urlGeneralConditions,
                urlProductInfo = urlProductInfo,
                string1 = string1,
                string2 = string2,
                learnMoreName = learnMoreName,
                isCfar = isCfar!!
            )
        } else {
            // Otherwise use the synthetic defaults constructor with the bit mask
            var localConstructor = this.constructorRef
            // Parameter types must match the Kotlin default-arguments constructor: the eleven
            // properties, the int mask, then the marker type. A mismatch makes the lookup throw
            // NoSuchMethodException.
            if (localConstructor == null) {
                localConstructor = UpsellItem::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Mask bit 10 is still set here, so the constructor uses the declared default for
            // isCfar instead of the local false; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                total ?: throw Util.missingProperty("total", "total", reader),
                urlGeneralConditions,
                urlProductInfo,
                string1,
                string2,
                learnMoreName,
                isCfar,
                mask1,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null, so callers that need nulls must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UpsellItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eleven names are always written. The five nullable strings go through
        // nullableStringAdapter, so a null property is written as a JSON null value.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("total")
        floatAdapter.toJson(writer, value_.total)

        writer.name("urlGeneralConditions")
        nullableStringAdapter.toJson(writer, value_.urlGeneralConditions)

        writer.name("urlProductInfo")
        nullableStringAdapter.toJson(writer, value_.urlProductInfo)

        writer.name("string1")
        nullableStringAdapter.toJson(writer, value_.string1)

        writer.name("string2")
        nullableStringAdapter.toJson(writer, value_.string2)

        writer.name("learnMoreName")
        nullableStringAdapter.toJson(writer, value_.learnMoreName)

        writer.name("isCfar")
        booleanAdapter.toJson(writer, value_.isCfar)

        writer.endObject()
    }
}
