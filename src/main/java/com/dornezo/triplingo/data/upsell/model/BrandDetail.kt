/*
 * Describes one brand's upsell offer. brandLegs defaults to an empty list and recommended defaults
 * to false when the constructor call omits them, while callOut and displayCarrierCode may be null.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.itinerary.model.EligibleTypes
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BrandDetail(
    val brandCarriersName: String,
    val brandLegs: List<BrandLeg> = listOf(),
    val cabinMajority: String,
    val callOut: String?,
    val currentPrice: Double,
    val currentUuid: String,
    val displayCarrierCode: String?,
    val eligibleTypes: EligibleTypes,
    val recommended: Boolean = false,
    val upsellAmount: Double
) : Serializable {

}
