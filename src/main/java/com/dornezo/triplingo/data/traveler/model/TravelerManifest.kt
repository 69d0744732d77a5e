/*
 * Pairs a manifest with optional requirements that default to null.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelerManifest(
    val manifest: Manifest,
    val requirements: Requirements? = null,
)
