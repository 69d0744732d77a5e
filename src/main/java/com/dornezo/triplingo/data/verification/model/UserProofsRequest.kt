/*
 * Carries one integer userId, written to JSON as {"userId": n}.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProofsRequest(val userId: Int)
