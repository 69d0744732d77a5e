/*
 * Converts a GetUpsellsResponse to and from a JSON object whose only key is groups. fromJson reads
 * the list through a parameterized List adapter and clears bit 0 of the fee mask when the list is
 * present. When the key is absent, the reflective defaults constructor is used, so the declared
 * default, an empty list, applies. A JSON null for groups is an error rather than a default.
 * toJson writes the list under the same key.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class GetUpsellsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetUpsellsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groups")

    /**
     * MutableList::class.java is java.util.List, so Moshi builds a list adapter whose elements go
     * through the UpsellGroup adapter.
     */
    private val listOfUpsellGroupAdapter: JsonAdapter<List<UpsellGroup>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        UpsellGroup::class.java), emptySet(), "groups")
    @Volatile
    private var constructorRef: Constructor<GetUpsellsResponse>? = null
    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("GetUpsellsResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GetUpsellsResponse {
        // Bit mask of properties not read; a set bit makes the defaults constructor fill it in
        var fee: Int = -1
        reader.beginObject()
        var groups: List<UpsellGroup>? = null
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName == 0) {
                // An explicit null for groups throws here, so a null list never reaches the
                // constructor.
                val fromJson = listOfUpsellGroupAdapter.fromJson(reader)
                if (fromJson != null) {
                    groups = fromJson
                    fee = fee and 0xfffffffe.toInt()
                } else {
                    throw Util.unexpectedNull("groups", "groups", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so groups was read and is non-null, which makes the
        // cast valid. An input of {} leaves the mask at 0xffffffff.
        return if (fee == 0xfffffffe.toInt()) {
            GetUpsellsResponse(groups as List<UpsellGroup>)
        } else {
            // The signature is the List parameter, the int mask and the marker; it must match the
            // generated defaults constructor.
            val localConstructor: Constructor<GetUpsellsResponse> = this.constructorRef ?: GetUpsellsResponse::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // groups is null here and bit 0 is still set, so the constructor substitutes
            // emptyList().
            localConstructor.newInstance(groups, fee, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetUpsellsResponse?) {
        // A null response can be written only through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        this.listOfUpsellGroupAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }

}
