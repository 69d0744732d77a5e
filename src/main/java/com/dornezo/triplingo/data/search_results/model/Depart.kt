/*
 * Serializable pair of nullable to and from strings, each null unless set.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class Depart(
    var to: String? = null,
    var from: String? = null
) : Serializable
