/*
 * Request body naming a cart item to remove; only cartId may be null.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveItemFromCartRequest(
    var cartId: String?,
    var product: String,
    var itemId: String
)
