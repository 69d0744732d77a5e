/*
 * Request to add an item to a cart; quantity defaults to 0, both flags to true.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddItemToCartRequest(
    var cartId: String?,
    var product: String?,
    var itemId: String?,
    var quantity: Int = 0,
    var removeOldExcessItems: Boolean = true,
    var setActive: Boolean = true
)
