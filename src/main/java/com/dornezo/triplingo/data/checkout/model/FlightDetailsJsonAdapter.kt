/*
 * Converts FlightDetails to and from JSON with Moshi. The adapter holds one child adapter per
 * property type. fromJson maps each key through a fixed index table, skips unknown keys, and
 * tracks with a bit mask whether isDomestic was present. That choice decides between the public
 * constructor and Kotlin's synthetic defaults constructor, which is found by reflection and
 * cached. alMorAmount and suMorAmount are not constructor parameters, so they are set on the built
 * object afterwards. toJson writes the same thirteen keys in the same order.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import java.lang.reflect.Constructor

class FlightDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlightDetails>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match. Reordering or inserting names here without renumbering those branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "origin",
            "origin2",
            "destination",
            "destination2",
            "tripType",
            "departureTime",
            "arrivalTime",
            "flightRule",
            "isDomestic",
            "atpcoFeesAndRestrictions",
            "allDetails",
            "alMorAmount",
            "suMorAmount",
        )

    /**
     * Non-null adapter shared by origin and destination; nullableStringAdapter likewise serves
     * every optional string property.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter<kotlin.String>(
            kotlin.String::class.java,
            kotlin.collections.emptySet(),
            "origin",
        )

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter<kotlin.String?>(
            kotlin.String::class.java,
            kotlin.collections.emptySet(),
            "origin2",
        )

    private val nullableItineraryRuleAdapter: com.squareup.moshi.JsonAdapter<ItineraryRule?> =
        moshi.adapter<ItineraryRule?>(
            ItineraryRule::class.java,
            kotlin.collections.emptySet(),
            "flightRule",
        )

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
        moshi.adapter<kotlin.Boolean>(
            kotlin.Boolean::class.java,
            kotlin.collections.emptySet(),
            "isDomestic",
        )

    private val nullableFeesAndRestrictionsAdapter: com.squareup.moshi.JsonAdapter<FeesAndRestrictions?> =
        moshi.adapter<FeesAndRestrictions?>(
            FeesAndRestrictions::class.java,
            kotlin.collections.emptySet(),
            "atpcoFeesAndRestrictions",
        )

    private val nullableItineraryAdapter: com.squareup.moshi.JsonAdapter<Itinerary?> =
        moshi.adapter<Itinerary?>(
            Itinerary::class.java,
            kotlin.collections.emptySet(),
            "allDetails",
        )

    /**
     * Shared by alMorAmount and suMorAmount; because it is non-null, an explicit JSON null for
     * either amount throws rather than clearing it.
     */
    private val floatAdapter: com.squareup.moshi.JsonAdapter<kotlin.Float> =
        moshi.adapter<kotlin.Float>(
            kotlin.Float::class.java,
            kotlin.collections.emptySet(),
            "alMorAmount",
        )

    @Volatile
    private var constructorRef: Constructor<FlightDetails>? =
        null

    /**
     * The capacity 35 matches the length of "GeneratedJsonAdapter(FlightDetails)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): kotlin.String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("FlightDetails").append(')')
        }

    /**
     * Reads one JSON object. Required strings fail with unexpectedNull on an explicit null, or
     * with missingProperty once the object ends without them. Later duplicate keys overwrite
     * earlier ones.
     */
    override fun fromJson(reader: JsonReader): FlightDetails {
        var origin: String? = null
        var origin2: String? = null
        var destination: String? = null
        var destination2: String? = null
        var tripType: String? = null
        var departureTime: String? = null
        var arrivalTime: String? = null
        var flightRule: ItineraryRule? = null
        // Starts as false rather than null, so the later isDomestic!! cannot fail.
        var isDomestic: Boolean? = false
        var atpcoFeesAndRestrictions: FeesAndRestrictions? = null
        var allDetails: Itinerary? = null
        var alMorAmount: Float? = null
        var suMorAmount: Float? = null
        // Bit 8 is cleared once isDomestic is read; a set bit means "use the default".
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options; both the name and its whole value,
            // however nested, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> origin =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin", "origin", reader)

                1 -> origin2 = nullableStringAdapter.fromJson(reader)

                2 -> destination =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destination", "destination", reader)

                3 -> destination2 = nullableStringAdapter.fromJson(reader)

                4 -> tripType = nullableStringAdapter.fromJson(reader)

                5 -> departureTime = nullableStringAdapter.fromJson(reader)

                6 -> arrivalTime = nullableStringAdapter.fromJson(reader)

                7 -> flightRule = nullableItineraryRuleAdapter.fromJson(reader)

                8 -> {
                    isDomestic =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDomestic", "isDomestic", reader)
                    // Clears only bit 8, giving 0xFFFFFEFF. This is the sole change mask ever
                    // receives, so after the loop it holds one of exactly two values.
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> atpcoFeesAndRestrictions = nullableFeesAndRestrictionsAdapter.fromJson(reader)

                10 -> allDetails = nullableItineraryAdapter.fromJson(reader)
                // A missing amount leaves this variable null, so the value already on the built
                // object survives at the end.
                11 -> alMorAmount =
                    floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "alMorAmount",
                            "alMorAmount",
                            reader,
                        )

                12 -> suMorAmount = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("suMorAmount", "suMorAmount", reader)
            }
        }
        reader.endObject()
        // Example: {"origin":"A","destination":"B","isDomestic":true} leaves mask at 0xFFFFFEFF
        // and takes the direct call. Omitting isDomestic leaves mask at -1 and takes the
        // reflective branch.
        val result =
            if (mask ==
                0xFFFFFEFF.toInt()
            ) {
                // Every parameter was either read or has no default, so the public constructor is
                // called directly.
                FlightDetails(
                    origin =
                        origin
                            ?: throw Util.missingProperty(
                                "origin",
                                "origin",
                                reader,
                            ),
                    origin2 = origin2,
                    destination =
                        destination
                            ?: throw Util.missingProperty(
                                "destination",
                                "destination",
                                reader,
                            ),
                    destination2 = destination2,
                    tripType = tripType,
                    departureTime = departureTime,
                    arrivalTime = arrivalTime,
                    flightRule = flightRule,
                    isDomestic = isDomestic!!,
                    atpcoFeesAndRestrictions = atpcoFeesAndRestrictions,
                    allDetails = allDetails,
                )
            } else {
                // Signature of the synthetic constructor: the eleven declared parameters in order,
                // then an Int mask and the DefaultConstructorMarker.
                val localConstructorRef: Constructor<FlightDetails> =
                    this.constructorRef ?: FlightDetails::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        ItineraryRule::class.java,
                        kotlin.Boolean::class.javaPrimitiveType,
                        FeesAndRestrictions::class.java,
                        Itinerary::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                // With mask -1, every bit is set. Kotlin applies the declared default only to
                // parameters that have one, which here is just isDomestic (false), and passes the
                // rest through unchanged. The trailing null fills the marker slot.
                localConstructorRef.newInstance(
                    origin ?: throw Util.missingProperty("origin", "origin", reader),
                    origin2,
                    destination ?: throw Util.missingProperty(
                        "destination",
                        "destination",
                        reader,
                    ),
                    destination2,
                    tripType,
                    departureTime,
                    arrivalTime,
                    flightRule,
                    isDomestic,
                    atpcoFeesAndRestrictions,
                    allDetails,
                    mask,
                    null,
                )
            }
        // Applied after construction, so a missing key keeps whatever value the object starts
        // with.
        result.alMorAmount = alMorAmount ?: result.alMorAmount
        result.suMorAmount = suMorAmount ?: result.suMorAmount
        return result
    }

    /**
     * The output key names and their order mirror options. Null-valued properties go through
     * writer.nullValue, so whether their names appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: FlightDetails?) {
        // This adapter is not null-safe itself; callers needing null must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.name("origin2")
        nullableStringAdapter.toJson(writer, value.origin2)
        writer.name("destination")
        stringAdapter.toJson(writer, value.destination)
        writer.name("destination2")
        nullableStringAdapter.toJson(writer, value.destination2)
        writer.name("tripType")
        nullableStringAdapter.toJson(writer, value.tripType)
        writer.name("departureTime")
        nullableStringAdapter.toJson(writer, value.departureTime)
        writer.name("arrivalTime")
        nullableStringAdapter.toJson(writer, value.arrivalTime)
        writer.name("flightRule")
        nullableItineraryRuleAdapter.toJson(writer, value.flightRule)
        writer.name("isDomestic")
        booleanAdapter.toJson(writer, value.isDomestic)
        writer.name("atpcoFeesAndRestrictions")
        nullableFeesAndRestrictionsAdapter.toJson(writer, value.atpcoFeesAndRestrictions)
        writer.name("allDetails")
        nullableItineraryAdapter.toJson(writer, value.allDetails)
        // The two amounts are written last, so a later fromJson restores them through the
        // post-construction assignments.
        writer.name("alMorAmount")
        floatAdapter.toJson(writer, value.alMorAmount)
        writer.name("suMorAmount")
        floatAdapter.toJson(writer, value.suMorAmount)
        writer.endObject()
    }
}
