/*
 * Holds two optional lists of Message, read and written through a generated Moshi adapter.
 */
package com.dornezo.triplingo.data.fare_alerts.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.checkout.model.Message

@JsonClass(generateAdapter = true)
data class CreateFareAlertResponse(
    val messages: List<Message>?,
    val formErrors: List<Message>?
)
