/*
 * Holds a list of Message values, which is empty when none is supplied.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.checkout.model.Message

@JsonClass(generateAdapter = true)
data class SendConfirmationEmailResponse(
    @JvmField var messages: List<Message> = emptyList()
)
