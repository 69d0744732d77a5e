/*
 * Request body serialized to JSON with fields emailAddress and homeCountry.
 */
package com.dornezo.triplingo.data.newsletter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterRequest(val emailAddress: String, val homeCountry: String)
