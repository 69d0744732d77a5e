/*
 * Reads and writes InvoiceRequest, where invoiceNo is required and email may be null or absent. A
 * bit mask records which defaulted constructor parameters appeared in the JSON and decides between
 * the plain constructor and a reflective call to the constructor that applies defaults, whose
 * lookup is cached.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class InvoiceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("invoiceNo", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "invoiceNo"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "email"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvoiceRequest)"
    }

    @Volatile
    private var constructorRef: Constructor<InvoiceRequest>? = null

    override fun fromJson(reader: JsonReader): InvoiceRequest {
        reader.beginObject()

        var invoiceNo: String? = null
        var email: String? = null
        // All bits start set, meaning use the default; bit 1 (0x2) stands for email, the second
        // parameter.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> invoiceNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "invoiceNo",
                    "invoiceNo",
                    reader
                )

                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed as
                    // given rather than defaulted.
                    mask = mask and 0x2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xFFFFFFFD is -1 with only bit 1 cleared, meaning every defaulted parameter was supplied
        // and the plain constructor suffices; {"invoiceNo":"A","email":null} gives mask -3 and
        // takes this path.
        if (mask == 0xFFFFFFFD.toInt()) {
            return InvoiceRequest(
                invoiceNo = invoiceNo ?: throw Util.missingProperty("invoiceNo", "invoiceNo", reader),
                email = email,
            )
        }

        // Reached when email was absent, e.g. {"invoiceNo":"A"} leaving mask -1, so the
        // constructor taking the mask and a marker applies email's default. Two threads may both
        // look it up; either result is the same constructor.
        val localConstructor: Constructor<InvoiceRequest> = constructorRef
            ?: InvoiceRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            invoiceNo ?: throw Util.missingProperty("invoiceNo", "invoiceNo", reader),
            email,
            mask,
            /*DefaultConstructorMarker*/null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoiceNo")
        stringAdapter.toJson(writer, value_.invoiceNo)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
