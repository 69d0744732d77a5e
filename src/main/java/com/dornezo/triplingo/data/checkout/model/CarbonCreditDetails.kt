/*
 * Checkout product details carrying one optional UpsellItem, read and written through Moshi.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarbonCreditDetails(
    val allDetails: UpsellItem?
) : ProductDetails()
