/*
 * Holds a nullable success flag and a progress value that defaults to 100.0.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendProofResponse(val success: Boolean?, val progress: Double = 100.0)
