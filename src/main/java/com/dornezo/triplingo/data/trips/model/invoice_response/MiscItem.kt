/*
 * Invoice line item whose mutable fields default to empty strings and zero, which parsing keeps
 * for missing keys.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class MiscItem : Serializable {
    var name: String  = ""
    var quantity: Int  = 0
    var title: String  = ""
    var total: Float  = 0F
    var unitPrice: Float  = 0F
}
