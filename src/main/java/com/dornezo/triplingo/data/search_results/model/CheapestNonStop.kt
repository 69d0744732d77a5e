/*
 * Serializable, mutable record of a uuid, carrier code and price; price defaults to 0f.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class CheapestNonStop(
    var uuid: String? = null,
    var price: Float = 0f,
    var carrierCode: String? = null
) : Serializable
