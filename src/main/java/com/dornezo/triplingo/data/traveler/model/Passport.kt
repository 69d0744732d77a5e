/*
 * Mutable Moshi-serializable passport record of six string fields, each an empty string unless
 * set.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Passport(
        var country: String = "",
        var dateIssued: String = "",
        var expirationDate: String = "",
        var nationality: String = "",
        var number: String = "",
        var officeIssued: String = "")
