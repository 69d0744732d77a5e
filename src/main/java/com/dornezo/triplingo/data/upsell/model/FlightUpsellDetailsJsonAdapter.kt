/*
 * Moshi adapter for FlightUpsellDetails that keeps the Kotlin default on brandDetails. fromJson
 * tracks in a bit mask whether brandDetails appeared. If it did, the normal constructor runs; if
 * not, the Kotlin-generated defaults constructor is called through reflection and cached in
 * constructorRef. toJson writes both properties.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class FlightUpsellDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<FlightUpsellDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("brandDetails", "searchKey")

    private val listOfBrandDetailAdapter: JsonAdapter<List<BrandDetail>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BrandDetail::class.java),
        emptySet(),
        "brandDetails"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "searchKey")

    /**
     * Cached defaults constructor. It is volatile so a lookup stored by one thread is visible to
     * others, while concurrent first calls may each repeat the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<FlightUpsellDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlightUpsellDetails)"

    override fun fromJson(reader: JsonReader): FlightUpsellDetails {
        var brandDetails: List<BrandDetail>? = null
        var searchKey: String? = null

        reader.beginObject()
        // All bits set means every defaultable parameter is still missing; bit 0 stands for
        // brandDetails.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brandDetails = listOfBrandDetailAdapter.fromJson(reader)
                    // An explicit JSON null for brandDetails throws instead of falling back to the
                    // empty-list default.
                    if (brandDetails == null) {
                        throw Util.unexpectedNull("brandDetails", "brandDetails", reader)
                    }
                    // Clear the bit corresponding to brandDetails
                    mask0 = mask0 and 1.inv()
                }

                1 -> searchKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"brandDetails":[]} clears bit 0, so -1 becomes -2 and the plain constructor
        // runs, with brandDetails known to be non-null.
        if (mask0 == -2) {
            return FlightUpsellDetails(
                brandDetails = brandDetails!!,
                searchKey = searchKey
            )
        }

        val localConstructor = constructorRef ?: run {
            FlightUpsellDetails::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // Example: {"searchKey":"x"} leaves mask0 at -1, so bit 0 tells the defaults constructor
        // to use emptyList() in place of the null brandDetails; the final null fills the marker
        // parameter.
        return localConstructor.newInstance(
            brandDetails,
            searchKey,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlightUpsellDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandDetails")
        listOfBrandDetailAdapter.toJson(writer, value_.brandDetails)
        writer.name("searchKey")
        nullableStringAdapter.toJson(writer, value_.searchKey)
        writer.endObject()
    }
}
