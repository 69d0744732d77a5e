/*
 * Holds one non-null boolean, success, and is marked for Moshi adapter generation.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyNameResponse(val success: Boolean)
