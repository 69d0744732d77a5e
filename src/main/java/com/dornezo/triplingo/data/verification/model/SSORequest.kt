/*
 * Request body holding one required pageSource string.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SSORequest(val pageSource: String)
