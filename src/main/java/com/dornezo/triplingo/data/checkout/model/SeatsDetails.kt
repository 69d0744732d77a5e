/*
 * Seat product details; as a data class, its equality and copy cover only allDetails, not the
 * inherited amounts.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.trips.model.invoice_response.SeatSummary

@JsonClass(generateAdapter = true)
data class SeatsDetails(
    val allDetails: SeatSummary?,
): ProductDetails()
