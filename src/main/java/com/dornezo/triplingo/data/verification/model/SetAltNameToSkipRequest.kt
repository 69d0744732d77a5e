/*
 * Holds one nullable pageSource string, with a Moshi-generated JSON adapter.
 */
package com.dornezo.triplingo.data.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetAltNameToSkipRequest(val pageSource: String?)
