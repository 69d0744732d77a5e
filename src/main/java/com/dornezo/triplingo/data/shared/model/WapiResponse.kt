/*
 * Moshi-mapped reply with an optional contactUuid and a messages list defaulting to empty.
 */
package com.dornezo.triplingo.data.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WapiResponse(val contactUuid: String?, val messages: List<String> = emptyList())
