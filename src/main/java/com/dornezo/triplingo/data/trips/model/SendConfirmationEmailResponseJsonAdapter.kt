/*
 * Reads and writes SendConfirmationEmailResponse as a JSON object with the single key messages,
 * skipping any other keys. fromJson throws on an explicit null for messages. If messages was read,
 * it calls the primary constructor. Otherwise it calls a defaults-aware constructor, found once by
 * reflection and cached, so messages becomes an empty list.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dornezo.triplingo.data.checkout.model.Message
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SendConfirmationEmailResponse].
 */
class SendConfirmationEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendConfirmationEmailResponse>() {
    /**
     * Volatile so a cached constructor is visible across threads; concurrent first calls may each
     * store an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SendConfirmationEmailResponse>? = null

    private val options = JsonReader.Options.of("messages")
    /**
     * Each Message element is read and written by whatever adapter the supplied Moshi instance
     * provides for Message.
     */
    private val listOfMessageAdapter = moshi.adapter<List<Message>>(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): SendConfirmationEmailResponse {
        var messages: List<Message>? = null
        // Bit 0 is cleared once "messages" has been read; a set bit makes the default value apply.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messages = listOfMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                    // Clearing bit 0 turns mask from -1 into -2, marking messages as supplied.
                    mask = mask and 1.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -2 means messages was read, so the primary constructor receives a non-null list.
        if (mask == -2) {
            return SendConfirmationEmailResponse(
                messages = messages as List<Message>
            )
        }
        // Fall back to the synthetic defaults constructor so the missing property gets its default value.
        val localConstructor = this.constructorRef
            ?: SendConfirmationEmailResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For an input such as {} the mask stays -1 and messages is null, so the constructor
        // applies the emptyList() default. The final null fills the marker parameter.
        return localConstructor.newInstance(messages, mask, null)
    }

    /**
     * A null value is rejected; nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value: SendConfirmationEmailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfMessageAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendConfirmationEmailResponse)"
}
