/*
 * Pairs an optional list of messages with an optional invoice, and is Serializable and read
 * through a Moshi adapter.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.checkout.model.Message
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InvoiceResponse(
    val messages: List<Message>?,
    val invoice: Invoice?
) : Serializable
