/*
 * Immutable, serializable tally of approved, pending and rejected counts, all required non-null
 * integers.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Proofs(
    val approved: Int,
    val pending: Int,
    val rejected: Int
): Serializable
