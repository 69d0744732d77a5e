/*
 * Holds one rule's header, number and text, each nullable, and is Serializable.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeesAndRestrictionsRule(
    var header: String?,
    var number: String?,
    var text: String?
) : Serializable
