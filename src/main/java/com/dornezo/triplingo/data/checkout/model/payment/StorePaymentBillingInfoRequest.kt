/*
 * Holds the billing address, name and payment token for storing a payment method, with Moshi
 * generating its JSON adapter.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePaymentBillingInfoRequest(
    val billingAddress1: String,
    val billingCity : String,
    val billingCountry : String,
    val billingCountryCode : String,
    val billingName : String,
    val billingState: String? ="",
    val billingZip: String,
    val paymentToken: String
)
