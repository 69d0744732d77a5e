/*
 * Reads and writes SendConfirmationEmailRequest as a JSON object with the keys emails and
 * invoiceNo. fromJson throws on an explicit null for either key and throws if invoiceNo is
 * missing. It records in a bitmask whether emails appeared. If emails appeared, it calls the
 * primary constructor. Otherwise it calls the defaults-aware constructor, looked up once by
 * reflection and cached, so that emails takes its empty-list default.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SendConfirmationEmailRequest].
 */
class SendConfirmationEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendConfirmationEmailRequest>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up and store an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SendConfirmationEmailRequest>? = null

    private val options = JsonReader.Options.of("emails", "invoiceNo")
    /**
     * The element type comes from the parameterized List<String> type, so each element is read as
     * a String.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "emails")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "invoiceNo")

    override fun fromJson(reader: JsonReader): SendConfirmationEmailRequest {
        var emails: List<String>? = null
        var invoiceNo: String? = null
        // Bit 0 is cleared once "emails" has been read; a set bit makes the default value apply.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for emails throws rather than falling back to the
                    // empty default; only an absent key gets the default.
                    emails = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emails", "emails", reader)
                    // Clearing bit 0 turns -1 (all bits set) into -2.
                    mask = mask and 1.inv()
                }
                // invoiceNo has no default value, so it takes no bit in mask and is checked for
                // absence only when the object is built.
                1 -> invoiceNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceNo", "invoiceNo", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -2 means emails was read. The primary constructor is then enough, though a missing
        // invoiceNo still throws.
        if (mask == -2) {
            return SendConfirmationEmailRequest(
                emails = emails as List<String>,
                invoiceNo = invoiceNo ?: throw Util.missingProperty("invoiceNo", "invoiceNo", reader)
            )
        }
        // Fall back to the synthetic defaults constructor so the missing properties get their default values.
        val localConstructor = this.constructorRef
            ?: SendConfirmationEmailRequest::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With emails absent, mask stays -1 and emails is null, so the set bit 0 makes the
        // constructor use emptyList() instead. The trailing null fills the marker parameter. A
        // missing invoiceNo throws before any instance is created.
        return localConstructor.newInstance(
            emails,
            invoiceNo ?: throw Util.missingProperty("invoiceNo", "invoiceNo", reader),
            mask,
            null
        )
    }

    /**
     * A null value is rejected; wrapping with nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value: SendConfirmationEmailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emails")
        listOfStringAdapter.toJson(writer, value.emails)
        writer.name("invoiceNo")
        stringAdapter.toJson(writer, value.invoiceNo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendConfirmationEmailRequest)"
}
