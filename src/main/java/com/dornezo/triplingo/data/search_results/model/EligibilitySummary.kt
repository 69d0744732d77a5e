/*
 * Serializable data holder; every field has a default, so an empty instance starts with count and
 * cheapestPrice at zero.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class EligibilitySummary(
    var name: String? = null,
    var field: String?=null,
    var count:Int = 0,
    var cheapestPrice: Float = 0f,
    var cheapestUuid: String? = null,
): Serializable
