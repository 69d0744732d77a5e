/*
 * Converts Leg objects to and from JSON objects through Moshi. fromJson matches each key against a
 * fixed name list, reads its value with a child adapter that is obtained once from the Moshi
 * instance, and keeps it in a local variable. A bitmask records which of five defaultable fields
 * were seen. After the object ends, the two required time strings are checked. Leg is then built
 * by its constructor when all five were seen, or otherwise by a reflectively found constructor
 * that takes the mask. toJson writes all 26 fields back in a fixed order.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LegJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Leg>() {
    /**
     * selectName returns the position of a key in this list, or -1 when it matches none, so this
     * order must match the branch numbers in fromJson; for the five masked fields the position is
     * also the mask bit index, so moving a name shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "arrivalAirport",
        "arrivalTime",
        "availableSeatCount",
        "baggageInfo",
        "cabin",
        "cabinMajority",
        "carrierCode",
        "departureAirport",
        "departureTime",
        "displayCarrierCode",
        "displayCarrierDescription",
        "duration",
        "earlyFlight",
        "flightSegments",
        "guaranteedTicketing",
        "interline",
        "layoverDuration",
        "numberOfStops",
        "scheduleId",
        "validatingCarrierCode",
        "whiteLabelType",
        "departureAirportCode",
        "departureTimeOfDay",
        "arrivalAirportCode",
        "arrivalTimeOfDay",
        "arrivalDayDifference"
    )

    /**
     * Requested with the same type as nullableStringAdapter; fields read through this one are
     * treated as required, and a JSON null for them throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "arrivalAirport"
    )

    /**
     * Int::class.java is the primitive int type, used for the non-null Int fields;
     * nullableIntAdapter below uses the boxed type so that a JSON null can come back as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "availableSeatCount"
    )

    private val nullableBaggageInfoAdapter: JsonAdapter<BaggageInfo?> =
        moshi.adapter(BaggageInfo::class.java, emptySet(), "baggageInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cabin")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null reads as null instead of failing
     * on a primitive read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "earlyFlight")

    /**
     * Parameterized List<FlightSegment> type, so each element is read by whatever adapter the
     * Moshi instance holds for FlightSegment.
     */
    private val nullableListOfFlightSegmentAdapter: JsonAdapter<List<FlightSegment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FlightSegment::class.java),
            emptySet(), "flightSegments")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "layoverDuration")

    @Volatile
    private var constructorRef: Constructor<Leg>? = null

    /**
     * Capacity 25 fits "GeneratedJsonAdapter(Leg)" exactly: 21 + 3 + 1 characters.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Leg").append(')')
    }

    /**
     * Keys may arrive in any order; reading fails with the reader's exception if the next token
     * does not begin an object.
     */
    override fun fromJson(reader: JsonReader): Leg {
        // Absent keys leave these at null or 0; for the five fields tracked in mask0 the initial
        // value is only a placeholder, because a set bit makes the defaults constructor substitute
        // the parameter's default.
        var arrivalAirport: String? = null
        var arrivalTime: String? = null
        var availableSeatCount: Int = 0
        var baggageInfo: BaggageInfo? = null
        var cabin: String? = null
        var cabinMajority: String? = null
        var carrierCode: String? = null
        var departureAirport: String? = null
        var departureTime: String? = null
        var displayCarrierCode: String? = null
        var displayCarrierDescription: String? = null
        var duration: Int = 0
        var earlyFlight: Boolean? = null
        var flightSegments: List<FlightSegment>? = null
        var guaranteedTicketing: Boolean? = null
        var interline: Boolean? = null
        var layoverDuration: Int? = null
        var numberOfStops: Int? = null
        var scheduleId: String? = null
        var validatingCarrierCode: String? = null
        var whiteLabelType: String? = null
        var departureAirportCode: String? = null
        var departureTimeOfDay: String? = null
        var arrivalAirportCode: String? = null
        var arrivalTimeOfDay: String? = null
        var arrivalDayDifference: Int = 0
        // Starts with all 32 bits set; each of the five defaultable fields clears the bit whose
        // index equals its option index (0, 2, 7, 11, 25) when it is read, so any bit still set at
        // the end marks a field to default.
        var mask0 = -1
        reader.beginObject()
        // A repeated key is read again and overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value fails here with unexpectedNull,
                    // which is a different error from an absent key.
                    arrivalAirport = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arrivalAirport", "arrivalAirport", reader)
                    // Clears bit 0: -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // No mask bit here: arrivalTime has no default, so its absence is caught after the
                // loop with missingProperty.
                1 -> {
                    arrivalTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arrivalTime", "arrivalTime", reader)
                }
                2 -> {
                    availableSeatCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availableSeatCount", "availableSeatCount",
                            reader)
                    // Clears bit 2 for availableSeatCount.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // Nullable fields need no mask bit; an absent key and an explicit null both leave
                // null.
                3 -> {
                    baggageInfo = nullableBaggageInfoAdapter.fromJson(reader)
                }
                4 -> {
                    cabin = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    cabinMajority = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    carrierCode = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    departureAirport = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departureAirport", "departureAirport", reader)
                    // Clears bit 7 for departureAirport.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    departureTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departureTime", "departureTime", reader)
                }
                9 -> {
                    displayCarrierCode = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    displayCarrierDescription = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    // Clears bit 11 for duration.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    earlyFlight = nullableBooleanAdapter.fromJson(reader)
                }
                13 -> {
                    flightSegments = nullableListOfFlightSegmentAdapter.fromJson(reader)
                }
                14 -> {
                    guaranteedTicketing = nullableBooleanAdapter.fromJson(reader)
                }
                15 -> {
                    interline = nullableBooleanAdapter.fromJson(reader)
                }
                16 -> {
                    layoverDuration = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    numberOfStops = nullableIntAdapter.fromJson(reader)
                }
                18 -> {
                    scheduleId = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    validatingCarrierCode = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    whiteLabelType = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    departureAirportCode = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    departureTimeOfDay = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    arrivalAirportCode = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    arrivalTimeOfDay = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    arrivalDayDifference = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arrivalDayDifference", "arrivalDayDifference",
                            reader)
                    // Clears bit 25, the highest tracked bit; bits 26 to 31 and every untracked
                    // bit stay set in every outcome, as the comparison value after the loop
                    // reflects.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it must run after the loop and before the result is built.
        reader.endObject()
        // Worked value: -1 with bits 0, 2, 7, 11 and 25 cleared gives 0xfdfff77a. If only duration
        // were missing, bit 11 would stay set, mask0 would be 0xfdffff7a, and the else branch
        // would run. On this path the !! on both airports cannot fail, because their cleared bits
        // mean each was read as non-null.
        if (mask0 == 0xfdfff77a.toInt()) {
            // All parameters with reflection default values are present.
            return Leg(
                arrivalAirport = arrivalAirport!!,
                arrivalTime = arrivalTime ?: throw Util.missingProperty("arrivalTime",
                    "arrivalTime", reader),
                availableSeatCount = availableSeatCount,
                baggageInfo = baggageInfo,
                cabin = cabin,
                cabinMajority = cabinMajority,
                carrierCode = carrierCode,
                departureAirport = departureAirport!!,
                departureTime = departureTime ?: throw Util.missingProperty("departureTime",
                    "departureTime", reader),
                displayCarrierCode = displayCarrierCode,
                displayCarrierDescription = displayCarrierDescription,
                duration = duration,
                earlyFlight = earlyFlight,
                flightSegments = flightSegments,
                guaranteedTicketing = guaranteedTicketing,
                interline = interline,
                layoverDuration = layoverDuration,
                numberOfStops = numberOfStops,
                scheduleId = scheduleId,
                validatingCarrierCode = validatingCarrierCode,
                whiteLabelType = whiteLabelType,
                departureAirportCode = departureAirportCode,
                departureTimeOfDay = departureTimeOfDay,
                arrivalAirportCode = arrivalAirportCode,
                arrivalTimeOfDay = arrivalTimeOfDay,
                arrivalDayDifference = arrivalDayDifference
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Leg>? = this.constructorRef
            // Looked up only when no earlier call has cached it.
            if (localConstructor == null) {
                // Parameter types must match Leg's declared synthetic defaults constructor
                // exactly: javaPrimitiveType for non-null Int fields, javaObjectType for nullable
                // Int and Boolean fields, then an int for the mask and the Kotlin
                // default-constructor marker class; any mismatch throws NoSuchMethodException.
                localConstructor = Leg::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, BaggageInfo::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Boolean::class.javaObjectType, List::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so that later calls skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // Arguments follow the same order as the parameter types; mask0 tells the constructor
            // which arguments to replace with defaults, and null fills the marker slot.
            // arrivalTime and departureTime are still checked here because they have no mask bit.
            return localConstructor.newInstance(
                arrivalAirport,
                arrivalTime ?: throw Util.missingProperty("arrivalTime", "arrivalTime", reader),
                availableSeatCount,
                baggageInfo,
                cabin,
                cabinMajority,
                carrierCode,
                departureAirport,
                departureTime ?: throw Util.missingProperty("departureTime", "departureTime",
                    reader),
                displayCarrierCode,
                displayCarrierDescription,
                duration,
                earlyFlight,
                flightSegments,
                guaranteedTicketing,
                interline,
                layoverDuration,
                numberOfStops,
                scheduleId,
                validatingCarrierCode,
                whiteLabelType,
                departureAirportCode,
                departureTimeOfDay,
                arrivalAirportCode,
                arrivalTimeOfDay,
                arrivalDayDifference,
                mask0,
                null
            )
        }
    }

    /**
     * A null field is passed to its nullable adapter, and whether its name then appears with null
     * is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Leg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key strings here must match the names in options for output to read back. Because all
        // five defaultable fields are always written as non-null values, JSON produced here reads
        // back through the direct constructor path.
        writer.beginObject()
        writer.name("arrivalAirport")
        stringAdapter.toJson(writer, value_.arrivalAirport)
        writer.name("arrivalTime")
        stringAdapter.toJson(writer, value_.arrivalTime)
        writer.name("availableSeatCount")
        intAdapter.toJson(writer, value_.availableSeatCount)
        writer.name("baggageInfo")
        nullableBaggageInfoAdapter.toJson(writer, value_.baggageInfo)
        writer.name("cabin")
        nullableStringAdapter.toJson(writer, value_.cabin)
        writer.name("cabinMajority")
        nullableStringAdapter.toJson(writer, value_.cabinMajority)
        writer.name("carrierCode")
        nullableStringAdapter.toJson(writer, value_.carrierCode)
        writer.name("departureAirport")
        stringAdapter.toJson(writer, value_.departureAirport)
        writer.name("departureTime")
        stringAdapter.toJson(writer, value_.departureTime)
        writer.name("displayCarrierCode")
        nullableStringAdapter.toJson(writer, value_.displayCarrierCode)
        writer.name("displayCarrierDescription")
        nullableStringAdapter.toJson(writer, value_.displayCarrierDescription)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("earlyFlight")
        nullableBooleanAdapter.toJson(writer, value_.earlyFlight)
        writer.name("flightSegments")
        nullableListOfFlightSegmentAdapter.toJson(writer, value_.flightSegments)
        writer.name("guaranteedTicketing")
        nullableBooleanAdapter.toJson(writer, value_.guaranteedTicketing)
        writer.name("interline")
        nullableBooleanAdapter.toJson(writer, value_.interline)
        writer.name("layoverDuration")
        nullableIntAdapter.toJson(writer, value_.layoverDuration)
        writer.name("numberOfStops")
        nullableIntAdapter.toJson(writer, value_.numberOfStops)
        writer.name("scheduleId")
        nullableStringAdapter.toJson(writer, value_.scheduleId)
        writer.name("validatingCarrierCode")
        nullableStringAdapter.toJson(writer, value_.validatingCarrierCode)
        writer.name("whiteLabelType")
        nullableStringAdapter.toJson(writer, value_.whiteLabelType)
        writer.name("departureAirportCode")
        nullableStringAdapter.toJson(writer, value_.departureAirportCode)
        writer.name("departureTimeOfDay")
        nullableStringAdapter.toJson(writer, value_.departureTimeOfDay)
        writer.name("arrivalAirportCode")
        nullableStringAdapter.toJson(writer, value_.arrivalAirportCode)
        writer.name("arrivalTimeOfDay")
        nullableStringAdapter.toJson(writer, value_.arrivalTimeOfDay)
        writer.name("arrivalDayDifference")
        intAdapter.toJson(writer, value_.arrivalDayDifference)
        writer.endObject()
    }
}
