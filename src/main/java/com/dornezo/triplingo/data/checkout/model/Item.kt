/*
 * Describes one checkout item as a mutable data class, which Moshi parses through a generated
 * adapter and which Java serialization can persist.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Item(
    var id: Long = 0,
    var product: String = "",
    var itemId: String = "",
    var uuid: String = "",
    var quantity: Int = 0,
    var dependsOn: Int? = null,
    var lastConfirmed: String?,
    var expirationCode: String?,
    var unitPrice: Float = 0f,
    var deposit: Float = 0f,
    var settlementCurrency: String?,
    var details: ProductDetails?
) : Serializable
