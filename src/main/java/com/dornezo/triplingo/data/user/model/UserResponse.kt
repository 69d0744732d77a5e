/*
 * Models a response carrying optional user info, messages that default to an empty list, and a
 * token.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.checkout.model.Message

@JsonClass(generateAdapter = true)
data class UserResponse(
    val userInfo: UserInfo?,
    val messages: List<Message>? = listOf(),
    val token: String?,
)
