/*
 * Models one upsell product offer, holding its prices, display text, vendor and trip identifiers,
 * as JSON read through Moshi's generated adapter that can also be passed by Java serialization.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Most fields have defaults, so absent JSON keys become zero, empty strings, enabled true and
 * refundable false; id, productName and covermoreInsuranceDetails have none, so Kotlin callers
 * must pass them. productName is the only mutable field, and Java serialization needs
 * CovermoreInsuranceDetails to be Serializable too.
 */
@JsonClass(generateAdapter = true)
data class UpsellDetails(
    val currentPrice: Double = 0.0,
    val currentUuid: String = "",
    val headerStaticContentCode: String = "",
    val searchKey: String = "",
    val staticContentCodes: String = "",
    val upgradePrice: Double = 0.0,
    val upgradeUuid: String = "",
    val agentNote: String = "",
    val commissionAmount: Double = 0.0,
    val confirmEmailStaticContentCode: String = "",
    val displayPrice: Double = 0.0,
    val displayString1: String? = "",
    val enabled: Boolean = true,
    val fees: Double = 0.0,
    val fulfillmentType: Int = 0,
    val id: Int?,
    val netPrice: Double = 0.0,
    var productName: String?,
    val iconName: String? = null,
    val refundable: Boolean = false,
    val staticContentCode: String = "",
    val taxes: Double = 0.0,
    val travelersPerUnit: Int = 0,
    val vendorCode: String = "",
    val bodyCopy: String = "",
    val covermoreInsuranceDetails: CovermoreInsuranceDetails?,
    val disclaimer: String = "",
    val headline: String = "",
    val logoUrl: String = "",
    val name: String = "",
    val noText: String = "",
    val urlProductInfo: String = "",
    val yesText: String = "",
    val labelTranslationCode: String = "",
    val productLink: String = "",
    val productGroupId: Int = 0,
    val type: String? = null,
    val tripId: String? = null,
    val tripAccessToken: String? = null,
    val searchId: String? = null
) : Serializable
