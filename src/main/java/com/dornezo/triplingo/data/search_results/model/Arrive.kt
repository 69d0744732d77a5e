/*
 * Serializable pair of to and from strings, both of them nullable.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class Arrive(
    var to: String? = null,
    var from: String? = null
): Serializable
