/*
 * Airline code paired with its cheapest total; both fields may be null.
 */
package com.dornezo.triplingo.data.search_results.model

data class Airline(
    var cheapestTotal: Float? = null,
    var code: String? = null
)
