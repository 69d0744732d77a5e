/*
 * A ProductDetails variant carrying optional upsell details, with a Moshi adapter generated for
 * it.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.upsell.model.UpsellDetails

@JsonClass(generateAdapter = true)
data class MiscItemDetails(
    val allDetails: UpsellDetails?
) : ProductDetails()
