/*
 * Bundles upsells under one required product string; the upsells list falls back to empty when the
 * JSON key is absent.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpsellGroup(
    val product: String,
    val productGroupId: Int?,
    val productGroupName: String?,
    val staticContentCode: String?,
    val upsells: List<Upsell> = emptyList()
) : Serializable
