/*
 * Response holding a cart plus an optional action and messages, which default to null when absent.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CartResponse(
    val cart: Cart?,
    val action: Action? = null,
    val messages: List<Message>? = null
) : Serializable
