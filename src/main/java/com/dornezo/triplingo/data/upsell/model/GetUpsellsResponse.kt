/*
 * Response listing upsell groups; a missing list defaults to empty.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetUpsellsResponse(
    val groups: List<UpsellGroup> = emptyList()
) : Serializable
