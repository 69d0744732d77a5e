/*
 * Plain data record whose value defaults to 1 when not supplied.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Proof(val code: String, val exists: Boolean, val rank: Int, val value: Int? = 1)
