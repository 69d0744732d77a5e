/*
 * Holds the registration reply; only formErrors has a default, an empty list, so it may be absent.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.rest.FormError

@JsonClass(generateAdapter = true)
data class RegisterUserResponse(
    val joinValid: Boolean?,
    val formErrors: List<FormError> = emptyList(),
    val userId: Int?,
    val userInfo: UserInfo?
)
