/*
 * Moshi-serialisable record of insurance upsell display content: three icon URL and text pairs, an
 * image, policy wording, price text, a product ID and a yes-label, all nullable.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CovermoreInsuranceDetails(
    val benefitIcon1URL: String?,
    val benefitIcon2URL: String?,
    val benefitIcon3URL: String?,
    val benefitText1: String?,
    val benefitText2: String?,
    val benefitText3: String?,
    val imageURL: String?,
    val policyWording: String?,
    val priceText: String?,
    val productID: Int?,
    val yesTextCovermore: String?
)
