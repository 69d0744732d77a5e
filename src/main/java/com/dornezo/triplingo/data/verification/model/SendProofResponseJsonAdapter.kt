/*
 * Reads and writes SendProofResponse, whose success may be null and whose progress has a default.
 * fromJson records in mask0 whether progress appeared in the JSON. If it did, fromJson calls the
 * normal constructor; if not, it calls the Kotlin synthetic constructor, which fills in the
 * default. toJson writes both fields every time.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendProofResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendProofResponse>() {

    /**
     * The synthetic constructor is found by reflection on first need and then cached; concurrent
     * first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SendProofResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "progress"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "progress")

    override fun toString() = "GeneratedJsonAdapter(SendProofResponse)"

    override fun fromJson(reader: JsonReader): SendProofResponse {
        val result: SendProofResponse
        // All bits start set, which means "use the default". Bit 1 (value 2) belongs to progress
        // and is cleared once progress is read, turning -1 into -3, which equals 0xfffffffd.
        var mask0 = -1
        var success: Boolean? = null
        // This is a placeholder passed to the synthetic constructor when progress is absent; it is
        // ignored there because bit 1 stays set.
        var progress: Double? = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check, so an explicit null and an absent success key both
                    // leave success as null.
                    success = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    progress = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                        "progress", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"success":true,"progress":40.0} yields -3 and uses the primary
        // constructor. {"success":true} keeps mask0 at -1, so the synthetic constructor gets 0.0
        // and sets progress to 100.0.
        if (mask0 == 0xfffffffd.toInt()) {
            result = SendProofResponse(
                success = success,
                progress = progress!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") 
            val localConstructor: Constructor<SendProofResponse> = this.constructorRef ?: SendProofResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
            result = localConstructor.newInstance(success, progress, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SendProofResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("progress")
        doubleAdapter.toJson(writer, value.progress)
        writer.endObject()
    }
}
