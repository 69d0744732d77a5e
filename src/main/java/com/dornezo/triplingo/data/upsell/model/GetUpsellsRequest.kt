/*
 * Request body holding an optional id and a required placementCode.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUpsellsRequest(
    val id: String?,
    val placementCode: Int
)
