/*
 * JSON payload listing proofs; a missing list defaults to empty.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAcceptableProofsResponse(
        val proofs: List<Proof> = emptyList()
)
