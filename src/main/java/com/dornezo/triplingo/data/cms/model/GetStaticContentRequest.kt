/*
 * Holds one non-null name string that Moshi reads and writes as JSON.
 */
package com.dornezo.triplingo.data.cms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStaticContentRequest(
    val name: String
)
