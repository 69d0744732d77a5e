/*
 * JSON payload wrapping the required next VerificationStep.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetNextVerificationStepResponse(
        val nextStep: VerificationStep
)
