/*
 * Insurance product details with nullable text and link fields; isCfar defaults to false when it
 * is not passed to the constructor.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceDetails(
    var name: String?,
    var title: String?,
    var urlGeneralConditions: String?,
    var urlProductInfo: String?,
    var learnMoreName: String?,
    var isCfar: Boolean = false
) : ProductDetails()
