/*
 * Pairs an optional Arrive and Depart, both null by default, as one Serializable value.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class OutboundTimeRange(
    var arrive: Arrive? = null,
    var depart: Depart? = null
): Serializable
