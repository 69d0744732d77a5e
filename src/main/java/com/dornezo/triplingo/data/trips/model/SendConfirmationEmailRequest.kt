/*
 * Holds a list of emails and a required invoiceNo; emails defaults to an empty list.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendConfirmationEmailRequest(
    @JvmField var emails: List<String> = emptyList(),
    @JvmField var invoiceNo: String
)
