/*
 * Request body for fetching a cart, holding a cart id that may be null.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCartRequest(
    val cartId: String?
)
