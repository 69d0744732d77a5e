/*
 * Serializable holder of outbound and inbound strings and a nullable dynamicPrice flag.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class Dates(
    var outbound: String? = null,
    var inbound: String? = null,
    var dynamicPrice: Boolean? = null
) : Serializable
