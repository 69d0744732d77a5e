/*
 * Converts Translation objects to and from JSON objects with the string fields "code" and "text",
 * using Moshi. fromJson matches each property name against the prepared options, reads known
 * fields with the shared String adapter and skips unknown keys. Both fields are required and must
 * be non-null. toJson writes both fields in a fixed order.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TranslationJsonAdapter(moshi: Moshi) : JsonAdapter<Translation>() {
    /**
     * The order here sets the indexes returned by selectName, so 0 is code and 1 is text in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Translation")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Translation {
        var _reader = reader
        _reader.beginObject()
        var code: kotlin.String? = null
        var text: kotlin.String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving the field unset. If a key
                // appears twice, the later value wins.
                0 -> code = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "code", "code", _reader
                )
                1 -> text = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "text", "text", _reader
                )
                // Unknown property: skip its name and value
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A property that is absent from the object throws missingProperty instead of building a
        // partial Translation.
        return Translation(
            code = code ?: throw Util.missingProperty("code", "code", _reader),
            text = text ?: throw Util.missingProperty("text", "text", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Translation?) {
        var _writer = writer
        // A null value throws. Callers that need nulls must wrap this adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        _writer.beginObject()
        _writer.name("code")
        stringAdapter.toJson(_writer, value_.code)
        _writer.name("text")
        stringAdapter.toJson(_writer, value_.text)
        _writer.endObject()
    }
}
