/*
 * Mutable, Serializable rule entry with a restrictions-message flag and an optional name and
 * value, all defaulted.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FlightRule(
    var showAdditonalRestrictionsMessage: Boolean = false,
    var name: String? = null,
    var value: String? = null,
) : Serializable {
    /**
     * Copies name and value; the message flag is not carried over.
     */
    fun toFeesAndRestrictionsRule() = FeesAndRestrictionsRule(name, null, value)
}
