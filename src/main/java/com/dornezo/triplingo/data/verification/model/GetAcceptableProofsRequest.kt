/*
 * Single-field JSON payload naming the user type for acceptable proofs.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAcceptableProofsRequest(
        val userType: String
)
