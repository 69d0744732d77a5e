/*
 * First and last names are required strings; pageSource may be null.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyNameRequest(
    val firstName: String,
    val lastName: String,
    val pageSource: String?,
)
