/*
 * Upsell subtype that adds a required UpsellDetails and passes the eight shared nullable
 * properties unchanged to the Upsell constructor.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MiscItemUpsell(
    val details: UpsellDetails,
    displayPrice: Double?,
    id: String?,
    product: String?,
    urlGeneralConditions: String?,
    urlProductInfo: String?,
    displayName: String?,
    priority: Int?,
    iconName: String?
) : Upsell(
    displayPrice, id, product, urlGeneralConditions, urlProductInfo, displayName, priority, iconName
)
