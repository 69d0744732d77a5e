/*
 * Serializable insurance line item with mutable fields; quantity and unitPrice default to zero,
 * the rest to null.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class InsuranceItem() : Serializable {

    var name: String? = null

    var quantity: Int = 0

    var total: Float? = null

    var unitPrice: Float = 0f

    var urlGeneralConditions: String? = null
}
