/*
 * Response carrying a single requestId string, read and written through Moshi.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SSORequestResponse(val requestId: String)
