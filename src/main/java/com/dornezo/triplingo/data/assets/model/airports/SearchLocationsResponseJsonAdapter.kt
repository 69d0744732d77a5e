/*
 * Converts SearchLocationsResponse to and from a JSON object whose only key is searchLocations.
 * Reading walks the object's names and passes the searchLocations value to a list adapter taken
 * from the supplied Moshi. A bit mask records whether that key was seen, and the mask then chooses
 * between the plain constructor and a reflective one that fills in the default. Writing emits the
 * same one-key object.
 */
package com.dornezo.triplingo.data.assets.model.airports

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SearchLocationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchLocationsResponse>() {

    /**
     * Holds the reflective constructor, which is looked up on the first read that lacks
     * searchLocations and then reused. It is volatile so that other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<SearchLocationsResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("searchLocations")

    private val listOfSearchLocationAdapter: JsonAdapter<List<SearchLocation>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, SearchLocation::class.java),
            emptySet(),
            "searchLocations"
    )

    override fun toString(): String = StringBuilder(45)
            .append("GeneratedJsonAdapter(").append("SearchLocationsResponse").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): SearchLocationsResponse {
        var searchLocations: List<SearchLocation>? = null
        // Bit 0 set means searchLocations has not been read yet; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for searchLocations and -1 for any other name, whose value is
            // then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the empty default. A
                    // repeated key overwrites the earlier list.
                    searchLocations = listOfSearchLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchLocations",
                            "searchLocations", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Example: when the key is present, bit 0 is cleared, so -1 becomes 0xfffffffe (-2) and
        // the plain constructor runs. When the key is absent, the mask stays -1 and the default
        // list applies.
        return if (mask0 == 0xfffffffe.toInt()) {
            SearchLocationsResponse(
                    searchLocations!!
            )
        } else {
            // Fields left unset take their defaults through the synthetic default-argument constructor
            val localConstructor: Constructor<SearchLocationsResponse> = this.constructorRef
                    ?: SearchLocationsResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    searchLocations,
                    mask0,
                    null
            )
        }
    }

    override
    fun toJson(writer: JsonWriter, value_: SearchLocationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchLocations")
        this.listOfSearchLocationAdapter.toJson(writer, value_.searchLocations)
        writer.endObject()
    }
}
