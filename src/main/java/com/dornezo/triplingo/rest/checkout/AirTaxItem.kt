/*
 * One tax line of a checkout response, parsed by a Moshi-generated adapter.
 */
package com.dornezo.triplingo.rest.checkout

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class AirTaxItem : Serializable {
    var amount: Float = 0f
    var name: String? = null
    var translation: String? = null
}
