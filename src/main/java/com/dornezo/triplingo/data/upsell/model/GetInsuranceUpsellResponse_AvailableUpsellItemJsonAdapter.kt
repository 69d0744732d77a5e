/*
 * Converts an AvailableUpsellItem to and from a JSON object with eight keys. title and total may
 * not be null, and the other six keys may be. fromJson records each key it has seen by clearing
 * one bit of the fee mask. When all eight are present, it builds the item directly. Otherwise it
 * uses the cached reflective defaults constructor and passes the mask. toJson writes the eight
 * keys back in the same order as the options table.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GetInsuranceUpsellResponse_AvailableUpsellItemJsonAdapter(moshi: Moshi) : JsonAdapter<GetInsuranceUpsellResponse.AvailableUpsellItem>() {
    /**
     * The index of each name selects a branch in fromJson, so reordering this list without
     * renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "name", "title", "total", "urlGeneralConditions",
        "urlProductInfo", "string1")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * These two adapters are non-null, so they return null only when the JSON value is literally
     * null, and fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "total")
    @Volatile
    private var constructorRef: Constructor<GetInsuranceUpsellResponse.AvailableUpsellItem>? = null
    override fun toString(): String {
        val sb = StringBuilder(68)
        sb.append("GeneratedJsonAdapter(").append("GetInsuranceUpsellResponse.AvailableUpsellItem").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GetInsuranceUpsellResponse.AvailableUpsellItem {
        // total is a primitive double, so it starts at the placeholder 0.0; whether it was really
        // read is known only from bit 4 of the mask.
        var total = 0.0
        // Bit mask of properties not read; set bits make the defaults constructor fill them in
        var fee: Int = -1
        reader.beginObject()
        var code: String? = null
        var id: Int? = null
        var name: String? = null
        var title: String? = null
        var urlGeneralConditions: String? = null
        var urlProductInfo: String? = null
        var string1: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    fee = fee and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    fee = fee and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    fee = fee and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null for title throws a JsonDataException that names the property and
                    // the reader's path; it does not fall back to a default.
                    val fromJson = stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        title = fromJson
                        fee = fee and 0xfffffff7.toInt()
                    } else {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    // As with title, a null total is an error; the placeholder 0.0 only remains
                    // when the key is absent.
                    val fromJson2 = doubleAdapter.fromJson(reader)
                    if (fromJson2 != null) {
                        total = fromJson2
                        fee = fee and 0xffffffef.toInt()
                    } else {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                5 -> {
                    urlGeneralConditions = nullableStringAdapter.fromJson(reader)
                    // Bits 5 to 7 follow the same pattern for the last three nullable keys.
                    fee = fee and 0xffffffdf.toInt()
                }
                6 -> {
                    urlProductInfo = nullableStringAdapter.fromJson(reader)
                    fee = fee and 0xffffffbf.toInt()
                }
                7 -> {
                    string1 = nullableStringAdapter.fromJson(reader)
                    fee = fee and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all cleared, so all eight keys were read. That also
        // guarantees title is non-null for the cast below. If only string1 is missing, the mask is
        // 0xffffff80 and the reflective path runs.
        return if (fee == 0xffffff00.toInt()) {
            GetInsuranceUpsellResponse.AvailableUpsellItem(code, id, name, title as String, total, urlGeneralConditions, urlProductInfo, string1)
        } else {
            // The signature lists the eight property types, with total as a primitive double, then
            // the int mask and the marker. It must match the generated defaults constructor
            // exactly.
            val localConstructor = this.constructorRef ?:
            GetInsuranceUpsellResponse.AvailableUpsellItem::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // On this path title may still be null when its key was absent. It is passed as is,
            // together with the mask that has bit 3 set.
            localConstructor.newInstance(code, id, name, title, total, urlGeneralConditions, urlProductInfo, string1, fee, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetInsuranceUpsellResponse.AvailableUpsellItem?) {
        if (value_ == null) {
            // Writing a null item requires wrapping with nullSafe(); this method itself rejects
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        // title and total go through the non-null adapters, matching the types of those
        // properties.
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("total")
        this.doubleAdapter.toJson(writer, value_.total)
        writer.name("urlGeneralConditions")
        this.nullableStringAdapter.toJson(writer, value_.urlGeneralConditions)
        writer.name("urlProductInfo")
        this.nullableStringAdapter.toJson(writer, value_.urlProductInfo)
        writer.name("string1")
        this.nullableStringAdapter.toJson(writer, value_.string1)
        writer.endObject()
    }

}
