/*
 * Serializable, mutable record of a uuid, carrier code and Float price, zero by default.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class CheapestTwoPlusStop(
    var uuid: String? = null,
    var price: Float = 0f,
    var carrierCode: String? = null
) : Serializable
