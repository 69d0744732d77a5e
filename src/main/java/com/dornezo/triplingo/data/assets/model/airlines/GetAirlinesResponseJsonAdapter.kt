/*
 * Converts GetAirlinesResponse to and from JSON with Moshi, handing the hash string and the list
 * of AirlineDataItem to adapters taken from the shared Moshi instance. Reading fills local
 * variables and tracks in a bit mask whether the list was present. It then builds the object
 * either through the primary constructor or through a default-argument constructor found by
 * reflection. Writing emits both fields in a fixed order.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress(
    "unused",
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate",
    "CAST_NEVER_SUCCEEDS"
)
class GetAirlinesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAirlinesResponse>() {
    @Volatile
    private var constructorRef: Constructor<GetAirlinesResponse>? = null

    /**
     * The index in this list is what selectName returns, so 0 is responseHash and 1 is
     * airlineDataItems, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseHash",
        "airlineDataItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "responseHash")

    private val listOfAirlineDataItemAdapter: JsonAdapter<List<AirlineDataItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AirlineDataItem::class.java),
            emptySet(), "airlineDataItems")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetAirlinesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAirlinesResponse {
        var responseHash: String? = null
        var airlineDataItems: List<AirlineDataItem>? = null
        // All bits set means every defaultable parameter is missing; bit 1 stands for
        // airlineDataItems.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key fails later through
                    // missingProperty.
                    responseHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseHash", "responseHash", reader)
                }
                1 -> {
                    airlineDataItems = listOfAirlineDataItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("airlineDataItems", "airlineDataItems", reader)
                    // Clearing bit 1 turns -1 into -3 (0xFFFFFFFD), recording that the list was
                    // supplied so its default must not be used.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"responseHash":"a","airlineDataItems":[]} leaves mask0 at -3 and takes this
        // branch; {"responseHash":"a"} leaves it at -1 and goes to the constructor with defaults.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return GetAirlinesResponse(
                responseHash = responseHash ?: throw Util.missingProperty("responseHash", "responseHash", reader),
                airlineDataItems = airlineDataItems as List<AirlineDataItem>
            )
        } else {
            // The extra Int parameter is the mask telling the constructor which arguments to
            // replace with defaults, and the marker type tells this constructor apart from the
            // primary one; the marker argument itself is passed as null.
            @Suppress("DEPRECATION") val localConstructor: Constructor<GetAirlinesResponse> =
                this.constructorRef ?:
                    GetAirlinesResponse::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                responseHash ?: throw Util.missingProperty("responseHash", "responseHash", reader),
                airlineDataItems,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetAirlinesResponse?): Unit = writer.run {
        // Null can't be written as an object; callers who want JSON null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("responseHash")
        stringAdapter.toJson(writer, value_.responseHash)
        name("airlineDataItems")
        listOfAirlineDataItemAdapter.toJson(writer, value_.airlineDataItems)
        endObject()
    }
}
