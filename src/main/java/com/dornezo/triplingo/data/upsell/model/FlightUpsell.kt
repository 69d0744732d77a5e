/*
 * Flight upsell that pairs FlightUpsellDetails with the shared Upsell fields, which it forwards
 * unchanged to the Upsell constructor, passing null as the final argument.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlightUpsell(
    val details: FlightUpsellDetails,
    displayPrice: Double?,
    id: String?,
    product: String?,
    urlGeneralConditions: String?,
    urlProductInfo: String?,
    displayName: String?,
    priority: Int?
) : Upsell(displayPrice, id, product, urlGeneralConditions, urlProductInfo, displayName, priority, null)
