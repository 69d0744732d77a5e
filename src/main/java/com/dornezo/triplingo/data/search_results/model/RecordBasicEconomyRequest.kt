/*
 * Carries a search id, type and upgrade difference with a modal flag; unlike the other two models,
 * it is not Serializable.
 */
package com.dornezo.triplingo.data.search_results.model

data class RecordBasicEconomyRequest(
    var beUpgradeDifference: Double? = null,
    var searchId: String? = null,
    var type: String? = null,
    var beModalPriceDiff: Boolean = false,
)
