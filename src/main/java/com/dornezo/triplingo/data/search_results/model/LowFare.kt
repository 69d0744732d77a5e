/*
 * Pairs a fare total, defaulting to 0, with optional dates.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class LowFare(
    var total: Float = 0f,
    var dates: Dates? = null
): Serializable
