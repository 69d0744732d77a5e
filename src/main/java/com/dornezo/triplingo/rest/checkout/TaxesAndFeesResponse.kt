/*
 * Checkout price breakdown of base price, total and tax items, with zero and empty-list defaults.
 */
package com.dornezo.triplingo.rest.checkout

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class TaxesAndFeesResponse : Serializable {
    var airTaxItems: List<AirTaxItem> = emptyList()
    var basePrice: Float = 0f
    var total: Float = 0f
}
