/*
 * Request body that carries the device ID as a single deviceId field.
 */
package com.dornezo.triplingo.data.marketing.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendBrazeIdRequest (
    val deviceId: String
)
