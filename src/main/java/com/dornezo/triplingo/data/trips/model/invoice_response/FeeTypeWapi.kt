/*
 * Mutable, serializable holder for a fee's amount, currency, description and name, each nullable
 * and starting at null.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FeeTypeWapi : Serializable {
    var amount : Double? = null
    var currency : String? = null
    var description : String? = null
    var name : String? = null
}
