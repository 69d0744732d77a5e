/*
 * Holds a payment's billing address and card summary as mutable nullable fields that all default
 * to null, with a Moshi-generated JSON adapter.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSummary(
    var billingName: String? = null,
    var billingAddress1: String? = null,
    var billingCity: String? = null,
    var billingState: String? = null,
    var billingZip: String? = null,
    var billingCountry: String? = null,
    var billingCountryCode: String? = null,
    var last4: String? = null,
    var expMMYY: String? = null,
    var fundingSource: FundingSource? = null,
)
