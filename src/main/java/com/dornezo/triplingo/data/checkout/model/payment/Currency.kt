/*
 * Mutable currency display and exchange-rate data where every property has a default, so any can
 * be omitted.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonClass

/**
 * This annotation makes Moshi use CurrencyJsonAdapter from this package.
 */
@JsonClass(generateAdapter = true)
data class Currency(
    var currencyCode: String? = null,
    var currencyName: String? = null,
    var currencySymbol: String? = null,
    var decimalSeparator: String? = null,
    var exchangeRate: Float = 0f,
    var thousandsSeparator: String? = null
)
