/*
 * Serializable baggage details: carry-on and two checked-bag fees, plus currency code, link and
 * description, each nullable.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class BaggageInfo(
    var url: String? = null,
    var currencyCode: String? = null,
    var carryOnFee: Float? = null,
    var checkedBag1Fee: Float? = null,
    var checkedBag2Fee: Float? = null,
    var description: String? = null
): Serializable
