/*
 * Converts PaymentIframeResponse between JSON and instances for Moshi. fromJson decodes valid,
 * token and summary by option index, records in a bit mask which of the properties with defaults
 * appeared, and requires token on every path. When valid and summary are both present, it calls
 * the primary constructor. Otherwise it uses the cached defaults constructor, so the absent
 * properties take their declared defaults. toJson writes all three keys in option order.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PaymentIframeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentIframeResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("valid", "token", "summary")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "valid")

    /**
     * Non-null String adapter; token has no default, so it is the only property whose absence
     * makes decoding fail.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullablePaymentSummaryAdapter: JsonAdapter<PaymentSummary?> =
        moshi.adapter(PaymentSummary::class.java, emptySet(), "summary")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; concurrent
     * first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentIframeResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentIframeResponse {
        var valid: Boolean? = false
        var token: String? = null
        var summary: PaymentSummary? = null
        // Each defaulted property read clears its bit; remaining bits mark properties left at their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for valid throws; only an absent key falls back to false.
                    valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "valid", "valid", reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // token gets no mask bit because it has no default, and a missing token is
                    // reported only after the whole object has been read.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token", "token", reader
                    )
                }

                2 -> {
                    // summary accepts null, so an explicit null and an absent key both give null,
                    // but only a present key clears bit 0x4.
                    summary = nullablePaymentSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -6 is -1 with 0x1 and 0x4 cleared, meaning valid and summary were both present; bit 0x2
        // always stays set because token never clears it. For example, {"token":"t"} leaves mask0
        // at -1 and takes the else branch.
        if (mask0 == -6) {
            return PaymentIframeResponse(
                valid!!, token ?: throw Util.missingProperty("token", "token", reader), summary
            )
        } else {
            // Use the synthetic defaults constructor so missing properties take their default values
            val localConstructor = constructorRef ?: run {
                val constructor = PaymentIframeResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java, PaymentSummary::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                constructor
            }
            // The token check is repeated here because this path is also reached when token is
            // absent.
            return localConstructor.newInstance(
                valid, token ?: throw Util.missingProperty("token", "token", reader), summary, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentIframeResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("summary")
        nullablePaymentSummaryAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PaymentIframeResponse"})"
    }
}
