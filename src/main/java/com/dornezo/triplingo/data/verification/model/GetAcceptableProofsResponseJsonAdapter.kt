/*
 * Converts GetAcceptableProofsResponse to and from JSON through a List<Proof> adapter built from
 * the supplied Moshi. Because proofs has a default, fromJson records in a bit mask whether the key
 * was seen. When it was absent, fromJson builds the object through a constructor that is looked up
 * by reflection once and then cached.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class GetAcceptableProofsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetAcceptableProofsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("proofs")
    private val listOfProofAdapter: JsonAdapter<List<Proof>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Proof::class.java),
            emptySet(), "proofs")
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("GetAcceptableProofsResponse").append(')') }
    /**
     * Volatile so that other threads see the cached constructor; two threads racing on first use
     * may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<GetAcceptableProofsResponse>? = null
    override fun fromJson(reader: JsonReader): GetAcceptableProofsResponse {
        // All bits start set, meaning proofs still needs its default; reading the key clears bit
        // 0, which turns -1 into -2.
        var mask0 = -1
        var proofs: List<Proof>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default list.
                    proofs = listOfProofAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("proofs", "proofs", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"proofs": []} leaves -2 and takes the direct path; {} leaves -1, so the
        // constructor below fills proofs with emptyList().
        if (mask0 == -2) {
            return GetAcceptableProofsResponse(
                proofs = proofs as List<Proof>
            )
        } else {
            // Missing properties fall back to the defaults through the synthetic constructor
            val localConstructor: Constructor<GetAcceptableProofsResponse> = constructorRef
                    ?: GetAcceptableProofsResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            return localConstructor.newInstance(
                proofs,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: GetAcceptableProofsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("proofs")
        listOfProofAdapter.toJson(writer, value_.proofs)
        writer.endObject()
    }
}
