/*
 * JSON payload with an optional uuid that may be null.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetNextVerificationStepRequest(
        val uuid: String?
)
