/*
 * Models a checkout action with a required type and an optional state.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    val type: String,
    val state: String?
)
