/*
 * Holds the insurance upsell response as two lists, empty until set: funding sources and available
 * upsell items, with each class annotated for generated Moshi adapters.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class GetInsuranceUpsellResponse {
    var allowedFoundingSources = emptyList<AllowedFoundingSource>()
    var availableUpsellItems = emptyList<AvailableUpsellItem>()

    @JsonClass(generateAdapter = true)
    data class AllowedFoundingSource(
            var amount: Float? = null,
            var code: String? = null,
            var feeAsPercentage: String? = null,
            var name: String? = null,
            var sortIndex: Int? = null
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class AvailableUpsellItem(
            var code: String? = null,
            var id: Int? = null,
            var name: String? = null,
            var title: String = "",
            var total: Double = 0.0,
            var urlGeneralConditions: String? = null,
            var urlProductInfo: String? = null,
            var string1: String? = null
    )
}
