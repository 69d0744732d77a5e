/*
 * Holds a payment card's billing details as a Serializable value read by Moshi. Country, state and
 * zipCode may be null, and visaCheckout defaults to false.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BillingInfo(
    val address: String,
    val billingName: String,
    val cardNumber: String,
    val cardType: String,
    val city: String,
    val country: String?,
    val expiration: String,
    val state: String?,
    val visaCheckout: Boolean = false,
    val zipCode: String?
): Serializable
