/*
 * Turns JSON objects into FlightSegment values and back using Moshi. Reading walks the object's
 * keys once and stores each field in a local variable, keeping a bit mask of which defaulted
 * parameters appeared. It then builds the result with the primary constructor or, through
 * reflection, with Kotlin's defaults constructor. Writing emits every property under a fixed name
 * in a fixed order, each through the adapter that matches its type and nullability. Missing or
 * null values for required fields fail with Moshi's errors naming the field.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Moshi is used only while the adapters are built; after construction the adapter keeps nothing
 * from it except the type adapters below.
 */
class FlightSegmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlightSegment>() {

    /**
     * Holds the reflective defaults constructor once it has been looked up. Volatile makes a
     * cached value visible across threads; two threads racing may each look it up, and either
     * result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<FlightSegment>? = null

    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "arrivalAirportCode",
        "arrivalTime",
        "availableSeatCount",
        "cabin",
        "carrierCode",
        "connectionAirportChange",
        "departureAirportCode",
        "departureTime",
        "duration",
        "enrouteFollows",
        "equipmentChange",
        "equipmentCode",
        "equipmentDescription",
        "equipmentTurboprop",
        "flightNumber",
        "isEnroute",
        "layoverDuration",
        "numberOfStops",
        "overnight",
        "shareCarrierDescription",
        "shareCarrierCode"
    )

    /**
     * Shared by every non-null String property; the name passed here is only used by Moshi when it
     * reports errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "arrivalAirportCode"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "availableSeatCount"
    )

    /**
     * Used for the String? properties; a JSON null or an absent key both leave the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "cabin"
    )

    /**
     * Boxed Boolean type, so JSON null can be read as null rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "connectionAirportChange"
    )

    /**
     * Only overnight uses the non-null Boolean adapter; an explicit null there is rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "overnight"
    )

    override fun toString(): String = "GeneratedJsonAdapter(FlightSegment)"

    /**
     * Reads one JSON object. Unknown keys are skipped, and a key given twice keeps its last value.
     * Required fields are checked only after the whole object is read, so one missing field fails
     * after parsing ends.
     */
    override fun fromJson(reader: JsonReader): FlightSegment {
        var arrivalAirportCode: String? = null
        var arrivalTime: String? = null
        var availableSeatCount: Int? = null
        var cabin: String? = null
        var carrierCode: String? = null
        var connectionAirportChange: Boolean? = null
        var departureAirportCode: String? = null
        var departureTime: String? = null
        // Starts at 0 rather than null because the reflective path passes this value to a
        // primitive int parameter even when the key is absent. The constructor ignores it then,
        // but a null could not be unboxed.
        var duration: Int? = 0
        var enrouteFollows: Boolean? = null
        var equipmentChange: Boolean? = null
        var equipmentCode: String? = null
        var equipmentDescription: String? = null
        var equipmentTurboprop: Boolean? = null
        var flightNumber: String? = null
        var isEnroute: Boolean? = null
        var layoverDuration: Int? = 0
        var numberOfStops: Int? = null
        var overnight: Boolean? = null
        var shareCarrierDescription: String? = null
        var shareCarrierCode: String? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1

        // Expects the reader to sit on the start of an object; anything else fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are indexes into options; -1 means the key is not one of the 21 known
            // names.
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null field fails at once with unexpectedNull. An
                // absent key is caught later by missingProperty.
                0 -> arrivalAirportCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "arrivalAirportCode",
                        "arrivalAirportCode",
                        reader
                    )
                1 -> arrivalTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("arrivalTime", "arrivalTime", reader)
                2 -> availableSeatCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "availableSeatCount",
                        "availableSeatCount",
                        reader
                    )
                // Nullable fields accept JSON null directly, with no check and no mask bit.
                3 -> cabin = nullableStringAdapter.fromJson(reader)
                4 -> carrierCode = nullableStringAdapter.fromJson(reader)
                5 -> connectionAirportChange = nullableBooleanAdapter.fromJson(reader)
                6 -> departureAirportCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "departureAirportCode",
                        "departureAirportCode",
                        reader
                    )
                7 -> departureTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("departureTime", "departureTime", reader)
                // duration is the ninth constructor parameter, so it owns bit 8 (0x100) of the
                // mask.
                8 -> {
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    // Clearing the bit tells the defaults constructor to use the value read
                    // instead of its own default.
                    mask = mask and 0x100.inv()
                }
                9 -> enrouteFollows = nullableBooleanAdapter.fromJson(reader)
                10 -> equipmentChange = nullableBooleanAdapter.fromJson(reader)
                11 -> equipmentCode = nullableStringAdapter.fromJson(reader)
                12 -> equipmentDescription = nullableStringAdapter.fromJson(reader)
                13 -> {
                    equipmentTurboprop = nullableBooleanAdapter.fromJson(reader)
                    // equipmentTurboprop is parameter 13, so it clears 0x2000. Its bit is cleared
                    // even when the JSON value is null, so an explicit null overrides the default.
                    mask = mask and 0x2000.inv()
                }
                14 -> flightNumber = nullableStringAdapter.fromJson(reader)
                15 -> isEnroute = nullableBooleanAdapter.fromJson(reader)
                16 -> {
                    layoverDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("layoverDuration", "layoverDuration", reader)
                    // layoverDuration is parameter 16, so it clears 0x10000.
                    mask = mask and 0x10000.inv()
                }
                17 -> numberOfStops = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numberOfStops", "numberOfStops", reader)
                18 -> overnight = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("overnight", "overnight", reader)
                19 -> shareCarrierDescription = nullableStringAdapter.fromJson(reader)
                20 -> shareCarrierCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would read the stray value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a caller reading an enclosing structure can go on.
        reader.endObject()

        // All defaulted parameters were present, so the primary constructor can be used directly
        if (mask == -73985) {
            // Reached only when the mask equals -1 with bits 8, 13 and 16 cleared: -1 - 256 - 8192
            // - 65536 = -73985. Every defaulted field was then present, and the duration!! and
            // layoverDuration!! lines cannot fail. Required fields still throw if absent.
            return FlightSegment(
                arrivalAirportCode = arrivalAirportCode
                    ?: throw Util.missingProperty("arrivalAirportCode", "arrivalAirportCode", reader),
                arrivalTime = arrivalTime
                    ?: throw Util.missingProperty("arrivalTime", "arrivalTime", reader),
                availableSeatCount = availableSeatCount
                    ?: throw Util.missingProperty(
                        "availableSeatCount",
                        "availableSeatCount",
                        reader
                    ),
                cabin = cabin,
                carrierCode = carrierCode,
                connectionAirportChange = connectionAirportChange,
                departureAirportCode = departureAirportCode
                    ?: throw Util.missingProperty(
                        "departureAirportCode",
                        "departureAirportCode",
                        reader
                    ),
                departureTime = departureTime
                    ?: throw Util.missingProperty("departureTime", "departureTime", reader),
                duration = duration!!,
                enrouteFollows = enrouteFollows,
                equipmentChange = equipmentChange,
                equipmentCode = equipmentCode,
                equipmentDescription = equipmentDescription,
                equipmentTurboprop = equipmentTurboprop,
                flightNumber = flightNumber,
                isEnroute = isEnroute,
                layoverDuration = layoverDuration!!,
                numberOfStops = numberOfStops
                    ?: throw Util.missingProperty("numberOfStops", "numberOfStops", reader),
                overnight = overnight ?: throw Util.missingProperty("overnight", "overnight", reader),
                shareCarrierDescription = shareCarrierDescription,
                shareCarrierCode = shareCarrierCode
            )
        }

        // Otherwise go through the synthetic defaults constructor, passing the mask of present values
        val localConstructor: Constructor<FlightSegment> = this.constructorRef
            ?: FlightSegment::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: JSON with duration but without layoverDuration and equipmentTurboprop gives
        // mask -1 & ~0x100 = -257. Bits 13 and 16 stay set, so the constructor fills those two
        // with its defaults. The trailing null fills the marker parameter. Argument order must
        // match the parameter types listed in the lookup above.
        return localConstructor.newInstance(
            arrivalAirportCode
                ?: throw Util.missingProperty("arrivalAirportCode", "arrivalAirportCode", reader),
            arrivalTime
                ?: throw Util.missingProperty("arrivalTime", "arrivalTime", reader),
            availableSeatCount
                ?: throw Util.missingProperty(
                    "availableSeatCount",
                    "availableSeatCount",
                    reader
                ),
            cabin,
            carrierCode,
            connectionAirportChange,
            departureAirportCode
                ?: throw Util.missingProperty(
                    "departureAirportCode",
                    "departureAirportCode",
                    reader
                ),
            departureTime
                ?: throw Util.missingProperty("departureTime", "departureTime", reader),
            duration,
            enrouteFollows,
            equipmentChange,
            equipmentCode,
            equipmentDescription,
            equipmentTurboprop,
            flightNumber,
            isEnroute,
            layoverDuration,
            numberOfStops
                ?: throw Util.missingProperty("numberOfStops", "numberOfStops", reader),
            overnight ?: throw Util.missingProperty("overnight", "overnight", reader),
            shareCarrierDescription,
            shareCarrierCode,
            mask,
            null
        )
    }

    /**
     * Always writes all 21 keys in the same order as options. A null segment throws rather than
     * writing JSON null, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FlightSegment?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Each property goes through the adapter picked for its declared type, so nullable values
        // reach the writer as null and non-null ones are written directly.
        writer.beginObject()
        writer.name("arrivalAirportCode"); stringAdapter.toJson(writer, value_.arrivalAirportCode)
        writer.name("arrivalTime"); stringAdapter.toJson(writer, value_.arrivalTime)
        writer.name("availableSeatCount"); intAdapter.toJson(writer, value_.availableSeatCount)
        writer.name("cabin"); nullableStringAdapter.toJson(writer, value_.cabin)
        writer.name("carrierCode"); nullableStringAdapter.toJson(writer, value_.carrierCode)
        writer.name("connectionAirportChange")
        nullableBooleanAdapter.toJson(writer, value_.connectionAirportChange)
        writer.name("departureAirportCode")
        stringAdapter.toJson(writer, value_.departureAirportCode)
        writer.name("departureTime"); stringAdapter.toJson(writer, value_.departureTime)
        writer.name("duration"); intAdapter.toJson(writer, value_.duration)
        writer.name("enrouteFollows")
        nullableBooleanAdapter.toJson(writer, value_.enrouteFollows)
        writer.name("equipmentChange")
        nullableBooleanAdapter.toJson(writer, value_.equipmentChange)
        writer.name("equipmentCode")
        nullableStringAdapter.toJson(writer, value_.equipmentCode)
        writer.name("equipmentDescription")
        nullableStringAdapter.toJson(writer, value_.equipmentDescription)
        writer.name("equipmentTurboprop")
        nullableBooleanAdapter.toJson(writer, value_.equipmentTurboprop)
        writer.name("flightNumber")
        nullableStringAdapter.toJson(writer, value_.flightNumber)
        writer.name("isEnroute")
        nullableBooleanAdapter.toJson(writer, value_.isEnroute)
        writer.name("layoverDuration")
        intAdapter.toJson(writer, value_.layoverDuration)
        writer.name("numberOfStops")
        intAdapter.toJson(writer, value_.numberOfStops)
        writer.name("overnight")
        booleanAdapter.toJson(writer, value_.overnight)
        writer.name("shareCarrierDescription")
        nullableStringAdapter.toJson(writer, value_.shareCarrierDescription)
        writer.name("shareCarrierCode")
        nullableStringAdapter.toJson(writer, value_.shareCarrierCode)
        writer.endObject()
    }
}
