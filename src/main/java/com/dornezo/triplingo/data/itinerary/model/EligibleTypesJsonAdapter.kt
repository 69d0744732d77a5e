/*
 * Converts EligibleTypes to and from a JSON object through Moshi, using one child adapter per
 * value type to read and write the thirteen keys. fromJson matches each key to a position in a
 * fixed name table. It records in an integer bit mask which of the five plain booleans were
 * actually present. When all five were read, it calls the constructor directly. Otherwise it looks
 * up and caches a reflective constructor that takes the mask, so missing booleans get the class's
 * own defaults. toJson writes every key back in the same fixed order.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EligibleTypesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EligibleTypes>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson; moving a name without renumbering its branch would assign the
     * value to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adult",
        "adultAlternativeItinerary", "agentOnly", "faculty", "facultyAgeRange",
        "facultyAlternativeItinerary", "guest", "student", "studentAgeRange",
        "studentAlternativeItinerary", "youth", "youthAgeRange", "youthAlternativeItinerary")

    /**
     * One adapter instance serves all five non-null booleans (adult, faculty, guest, student,
     * youth); Boolean::class.java resolves to the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "adult")

    private val nullableAlternativeItineraryAdapter:
            JsonAdapter<AlternativeItinerary?> = moshi.adapter(AlternativeItinerary::class.java,
        emptySet(), "adultAlternativeItinerary")

    /**
     * javaObjectType asks for the boxed Boolean, which lets agentOnly hold null, unlike the
     * primitive adapter above.
     */
    private val nullableBooleanAdapter:
            JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "agentOnly")

    private val nullableAgeRangeAdapter: JsonAdapter<AgeRange?> = moshi.adapter(AgeRange::class.java,
        emptySet(), "facultyAgeRange")

    /**
     * Holds the reflective constructor after its first lookup. Volatile publishes it to other
     * threads, though two concurrent first calls may each perform the lookup and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EligibleTypes>? = null

    override fun toString(): String {
        // The capacity of 35 is the exact length of the resulting text, so the builder never
        // grows.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("EligibleTypes").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EligibleTypes {
        // These starting values only fill the constructor slots; when a boolean key is absent, its
        // mask bit stays set and the constructor replaces the value with the class default.
        var adult: Boolean? = false
        var adultAlternativeItinerary: AlternativeItinerary? = null
        var agentOnly: Boolean? = null
        var faculty: Boolean? = false
        var facultyAgeRange: AgeRange? = null
        var facultyAlternativeItinerary: AlternativeItinerary? = null
        var guest: Boolean? = false
        var student: Boolean? = false
        var studentAgeRange: AgeRange? = null
        var studentAlternativeItinerary: AlternativeItinerary? = null
        var youth: Boolean? = false
        var youthAgeRange: AgeRange? = null
        var youthAlternativeItinerary: AlternativeItinerary? = null
        // Starts with every bit set; each required boolean that is read clears the bit at its
        // constructor parameter position (adult 0, faculty 3, guest 6, student 7, youth 10).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are dropped along with their whole value, so extra
                    // fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adult = booleanAdapter.fromJson(reader)
                    if (adult == null) {
                        // A null result for a non-null boolean aborts parsing with an error that
                        // names both the property and the JSON key.
                        throw Util.unexpectedNull("adult", "adult", reader)
                    }
                    // Clearing bit 0 marks adult as supplied, so the constructor keeps the parsed
                    // value instead of the default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    adultAlternativeItinerary = nullableAlternativeItineraryAdapter.fromJson(reader)
                }
                2 -> {
                    agentOnly = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    faculty = booleanAdapter.fromJson(reader)
                    if (faculty == null) {
                        throw Util.unexpectedNull("faculty", "faculty", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    facultyAgeRange = nullableAgeRangeAdapter.fromJson(reader)
                }
                5 -> {
                    facultyAlternativeItinerary = nullableAlternativeItineraryAdapter.fromJson(reader)
                }
                6 -> {
                    guest = booleanAdapter.fromJson(reader)
                    if (guest == null) {
                        throw Util.unexpectedNull("guest", "guest", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    student = booleanAdapter.fromJson(reader)
                    if (student == null) {
                        throw Util.unexpectedNull("student", "student", reader)
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    studentAgeRange = nullableAgeRangeAdapter.fromJson(reader)
                }
                9 -> {
                    studentAlternativeItinerary = nullableAlternativeItineraryAdapter.fromJson(
                        reader)
                }
                10 -> {
                    youth = booleanAdapter.fromJson(reader)
                    if (youth == null) {
                        throw Util.unexpectedNull("youth", "youth", reader)
                    }
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    youthAgeRange = nullableAgeRangeAdapter.fromJson(reader)
                }
                12 -> {
                    youthAlternativeItinerary = nullableAlternativeItineraryAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The mask 0x1|0x8|0x40|0x80|0x400 = 0x4C9, inverted, is 0xFFFFFB36, reached only when all
        // five booleans were read. For example, a payload with only adult and youth leaves
        // 0xFFFFFBFE and takes the reflective path below.
        if (mask == 0xfffffb36.toInt()) {
            // All parameters with defaults are non-null, we can call the constructor directly.
            return EligibleTypes(
                adult = adult!!,
                adultAlternativeItinerary = adultAlternativeItinerary,
                agentOnly = agentOnly,
                faculty = faculty!!,
                facultyAgeRange = facultyAgeRange,
                facultyAlternativeItinerary = facultyAlternativeItinerary,
                guest = guest!!,
                student = student!!,
                studentAgeRange = studentAgeRange,
                studentAlternativeItinerary = studentAlternativeItinerary,
                youth = youth!!,
                youthAgeRange = youthAgeRange,
                youthAlternativeItinerary = youthAlternativeItinerary
            )
        }
        // use the constructor with the DefaultConstructorMarker for parameters with default values.
        val localConstructor: Constructor<EligibleTypes> = this.constructorRef ?:
        EligibleTypes::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            AlternativeItinerary::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaPrimitiveType, AgeRange::class.java,
            AlternativeItinerary::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, AgeRange::class.java,
            AlternativeItinerary::class.java, Boolean::class.javaPrimitiveType,
            AgeRange::class.java, AlternativeItinerary::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final two arguments are the mask, whose set bits select defaults, and a null
        // placeholder for the marker parameter that identifies this constructor signature.
        return localConstructor.newInstance(
            adult,
            adultAlternativeItinerary,
            agentOnly,
            faculty,
            facultyAgeRange,
            facultyAlternativeItinerary,
            guest,
            student,
            studentAgeRange,
            studentAlternativeItinerary,
            youth,
            youthAgeRange,
            youthAlternativeItinerary,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EligibleTypes?) {
        // A null object is refused outright; callers needing null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written in every case, including the nullable ones, and their
        // order matches the name table used when reading.
        writer.beginObject()
        writer.name("adult")
        booleanAdapter.toJson(writer, value_.adult)
        writer.name("adultAlternativeItinerary")
        nullableAlternativeItineraryAdapter.toJson(writer, value_.adultAlternativeItinerary)
        writer.name("agentOnly")
        nullableBooleanAdapter.toJson(writer, value_.agentOnly)
        writer.name("faculty")
        booleanAdapter.toJson(writer, value_.faculty)
        writer.name("facultyAgeRange")
        nullableAgeRangeAdapter.toJson(writer, value_.facultyAgeRange)
        writer.name("facultyAlternativeItinerary")
        nullableAlternativeItineraryAdapter.toJson(writer, value_.facultyAlternativeItinerary)
        writer.name("guest")
        booleanAdapter.toJson(writer, value_.guest)
        writer.name("student")
        booleanAdapter.toJson(writer, value_.student)
        writer.name("studentAgeRange")
        nullableAgeRangeAdapter.toJson(writer, value_.studentAgeRange)
        writer.name("studentAlternativeItinerary")
        nullableAlternativeItineraryAdapter.toJson(writer, value_.studentAlternativeItinerary)
        writer.name("youth")
        booleanAdapter.toJson(writer, value_.youth)
        writer.name("youthAgeRange")
        nullableAgeRangeAdapter.toJson(writer, value_.youthAgeRange)
        writer.name("youthAlternativeItinerary")
        nullableAlternativeItineraryAdapter.toJson(writer, value_.youthAlternativeItinerary)
        writer.endObject()
    }
}
