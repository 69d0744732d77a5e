/*
 * Serializable, mutable record of a uuid, carrier code and price; strings default to null.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class CheapestOneStop(
    var uuid: String? = null,
    var price: Float = 0f,
    var carrierCode: String? = null
) : Serializable
