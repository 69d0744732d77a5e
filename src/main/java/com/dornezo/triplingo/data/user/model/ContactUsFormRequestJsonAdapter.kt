/*
 * Converts ContactUsFormRequest to and from a JSON object using Moshi. fromJson reads keys in any
 * order, matches each one against the options table and keeps its value in a nullable local until
 * the object closes. toJson writes the four fields in a fixed order. Every field is required: a
 * JSON null fails at once with unexpectedNull, and a key still missing at the end fails with
 * missingProperty.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactUsFormRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactUsFormRequest>() {

    /**
     * The position in this list sets the branch numbers in fromJson: email is 0, message 1, name 2
     * and reason 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "message", "name", "reason")

    /**
     * One String adapter serves all four fields, and "email" is only the field name Moshi uses
     * when it reports errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(${"ContactUsFormRequest"})"

    override fun fromJson(reader: JsonReader): ContactUsFormRequest {
        var email: String? = null
        var message: String? = null
        var name: String? = null
        var reason: String? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"email":"a","name":"b","reason":"c"} leaves message null, so
        // missingProperty for message is thrown here.
        return ContactUsFormRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactUsFormRequest?) {
        // The parameter is nullable because of the base signature, so a caller that may pass null
        // has to use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
