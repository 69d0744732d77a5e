/*
 * Holds a group program's payment breakdown, parsed from JSON by Moshi and passed around through
 * Java serialization; the item lists must hold Serializable elements for that to succeed.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter uses the Kotlin defaults when a field is absent, so missing lists
 * become empty, while an explicit JSON null for either list is rejected.
 */
@JsonClass(generateAdapter = true)
data class GroupPaymentSummary(
    var accountSlug: String? = null,
    var programSlug: String? = null,
    var programName: String? = null,
    var groupPaymentItems: MutableList<GroupPaymentItem> = mutableListOf(),
    var groupAddOnItems: MutableList<GroupAddOnItem> = mutableListOf(),
    var airfare: Float? = null,
    var fuel: Float? = null,
    var programFee: Float? = null,
    var taxes: Float? = null,
    var remainingBalance: Float? = null,
    var totalCost: Float? = null,
    var rulesAndRestrictions: String? = null,
    var additionalFlightInformation: String? = null,
    var fullPaymentDate: String? = null,
    var groupPaymentProgramId: Int? = null
) : Serializable
