/*
 * A payment option with a code, amount, sort position, name and fee text; its numbers default to
 * zero.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundingSource(
    var code: String? = null,
    var amount: Float = 0f,
    var sortIndex: Int = 0,
    var name: String? = null,
    var feeAsPercentage: String? = null
)
