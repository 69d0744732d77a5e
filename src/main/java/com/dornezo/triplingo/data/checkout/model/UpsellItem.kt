/*
 * Serializable upsell entry with a generated Moshi adapter; the URL and text fields are nullable,
 * and isCfar falls back to false when omitted. It is not a data class, so instances compare by
 * identity.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class UpsellItem(
    var id: Long,
    var title: String,
    var name: String,
    var code: String,
    var total: Float,
    var urlGeneralConditions: String?,
    var urlProductInfo: String?,
    var string1: String?,
    var string2: String?,
    var learnMoreName: String?,
    var isCfar: Boolean = false,
): Serializable
