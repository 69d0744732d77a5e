/*
 * Holds one group's prices, discount, items, proof count and summary as a mutable Serializable
 * value.
 */
package com.dornezo.triplingo.data.search_results.model

import com.dornezo.triplingo.data.checkout.model.Item
import com.dornezo.triplingo.data.itinerary.model.EligibleTypes
import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; items starts as an empty list
 * and numberOfProofs as 2.
 */
data class OpaqueGroup(
    var dynamicDiscountAmount: Float = 0.0f,
    var eligibleTypes: EligibleTypes? = null,
    var highPrice: Float? = null,
    var items: List<Item>? = listOf(),
    var lowPrice: Float = 0.0f,
    var opaqueRollupBucket: String? = null,
    var numberOfProofs: Int? = 2,
    var summary: Summary? = null
): Serializable
