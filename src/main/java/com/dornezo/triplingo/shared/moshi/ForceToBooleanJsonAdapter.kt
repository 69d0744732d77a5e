/*
 * Lets Moshi read ForceToBolean-marked flags leniently and write them back out as plain JSON
 * booleans.
 */
package com.dornezo.triplingo.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToBooleanJsonAdapter {
    @FromJson
    @ForceToBolean
    fun fromJson(reader: JsonReader): Boolean {
        // A string "TRUE" becomes true. "yes", null, numbers and objects all become false, and
        // each is consumed.
        return when (reader.peek()) {
            JsonReader.Token.STRING -> reader.nextString().toBoolean()
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            else -> {
                reader.skipValue()
                false
            }
        }
    }

    @ToJson
    fun toJson(@ForceToBolean flag: Boolean): Boolean {
        return flag
    }
}
