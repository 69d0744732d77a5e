/*
 * Response model whose messages list defaults to empty when the JSON omits it.
 */
package com.dornezo.triplingo.data.newsletter.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.checkout.model.Message

@JsonClass(generateAdapter = true)
data class NewsletterResponse(
    val messages: List<Message> = emptyList()
)
