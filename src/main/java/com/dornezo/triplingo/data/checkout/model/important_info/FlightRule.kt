/*
 * Holds a name and value pair; both are mutable and null by default.
 */
package com.dornezo.triplingo.data.checkout.model.important_info

data class FlightRule(
    var name: String? = null,
    var value: String? = null
)
