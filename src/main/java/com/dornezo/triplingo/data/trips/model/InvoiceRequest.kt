package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonClass

/**
 * email is optional. invoiceNo has no default, so its adapter requires it.
 */
@JsonClass(generateAdapter = true)
data class InvoiceRequest(
    var invoiceNo: String,
    var email: String? = null,
)
