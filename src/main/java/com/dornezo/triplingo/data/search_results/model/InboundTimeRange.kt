/*
 * Pairs optional arrive and depart bounds, both defaulting to null.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class InboundTimeRange(
    var arrive: Arrive? = null,
    var depart: Depart? = null
): Serializable
