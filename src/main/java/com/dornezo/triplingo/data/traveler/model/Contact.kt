/*
 * Carries email, phone number, phone prefix and a marketing opt-in flag; omitted strings default
 * to empty, the flag to false.
 */
package com.dornezo.triplingo.data.traveler.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.shared.moshi.ForceToBolean

@JsonClass(generateAdapter = true)
data class Contact(
    var emailAddress: String? = "",
    @ForceToBolean val marketingOptIn: Boolean = false,
    var phoneNumber: String? = "",
    var phoneNumberPrefix: String? = ""
)
