/*
 * Groups a nullable carrier code with a stop count and three totals, which all default to zero.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class Matrix(
    var carrierCode: String? = null,
    var total: Float = 0f,
    var maxStops: Int = 0,
    var nonStopTotal: Float = 0f,
    var withStopsTotal: Float = 0f
): Serializable
