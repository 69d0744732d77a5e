/*
 * Serializable airport code with an id and a price defaulting to zero.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class CheapestAirport(
    var airportCode: String? = null,
    var uuid: String? = null,
    var price: Float = 0.0f
) : Serializable
