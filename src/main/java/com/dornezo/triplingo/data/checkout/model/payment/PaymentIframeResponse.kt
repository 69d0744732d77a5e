/*
 * Holds a validity flag, a required token and an optional payment summary.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIframeResponse(
        var valid: Boolean = false,
        var token: String,
        var summary: PaymentSummary? = null
)
