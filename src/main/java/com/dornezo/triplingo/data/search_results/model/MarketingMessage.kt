/*
 * Holds display text and a content name, both nullable and defaulting to null.
 */
package com.dornezo.triplingo.data.search_results.model

import java.io.Serializable

data class MarketingMessage(
    var displayText: String? = null,
    var staticContentName: String? = null
): Serializable
