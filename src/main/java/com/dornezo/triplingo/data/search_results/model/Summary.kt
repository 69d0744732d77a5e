/*
 * Holds one search result: its legs, three integer ranks (fastest, price, recommended), and a
 * total and uuid that may both be null.
 */
package com.dornezo.triplingo.data.search_results.model

import com.dornezo.triplingo.data.itinerary.model.Leg
import java.io.Serializable

data class Summary(
    var legs: List<Leg> = listOf(),
    var rankByFastest: Int = 0,
    var rankByPrice: Int = 0,
    var rankByRecommended: Int = 0,
    var total: Float? = null,
    var uuid: String? = null

) : Serializable
