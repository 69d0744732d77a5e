/*
 * Holds one required, non-null success flag, with a Moshi-generated JSON adapter.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetAltNameToSkipResponse(val success: Boolean)
