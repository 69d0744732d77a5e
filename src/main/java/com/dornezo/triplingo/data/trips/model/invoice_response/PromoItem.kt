/*
 * Mutable, serializable promo line with nullable name, quantity and total, and a unitPrice that
 * defaults to zero.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class PromoItem: Serializable {
    var name: String? = null
    var quantity: Int? = null
    var unitPrice: Float = 0f
    var total: Float? = null
}
