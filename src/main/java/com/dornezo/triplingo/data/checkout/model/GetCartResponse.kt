/*
 * Response wrapper carrying the fetched cart, which may be null.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCartResponse(
    val cart: Cart?
)
