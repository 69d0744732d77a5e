/*
 * Carries the email and password that UserService.signIn passes to the data source.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class LoginUser(
    val email: String,
    val password: String
)
