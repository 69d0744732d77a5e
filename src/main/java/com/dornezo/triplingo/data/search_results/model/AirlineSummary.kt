/*
 * Serializable airline code with cheapest total, which defaults to zero, not null.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class AirlineSummary(
    var code: String? = null,
    var cheapestTotal: Float = 0.0f
): Serializable
