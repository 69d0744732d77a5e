/*
 * Mutable holder for a country's code, name and short name, all nullable.
 */
package com.dornezo.triplingo.data.checkout.model.important_info

data class TransitVisaCountry(
    var code: String? = null,
    var name: String? = null,
    var shortName: String? = null
)
