/*
 * Pairs a false-by-default flag with a country list that starts empty.
 */
package com.dornezo.triplingo.data.checkout.model.important_info

data class TransitVisaRequirements(
    var mayBeRequired: Boolean = false,
    var requiredCountries: List<TransitVisaCountry>? = emptyList()
)
