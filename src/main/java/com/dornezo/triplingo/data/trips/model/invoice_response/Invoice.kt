/*
 * Models a trip invoice parsed from JSON, holding hotel, flight, seat, promo and misc line items
 * plus optional totals and status flags. List fields default to empty so absent arrays never read
 * as null.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Invoice(
    val hotelItems: List<HotelItem> = emptyList(),
    val flightItems: List<FlightItem> = emptyList(),
    val users: List<User> = emptyList(),
    val invoiceNo: String?=null,
    val success: Boolean? = null,
    val chargeFail: Boolean? = null,
    val finalizeUnconfirmed: Boolean?=null,
    val total: Float? = null,
    val suCharge: Float?=null,
    val billingInfo: BillingInfo?=null,
    val leadUserId: Int?=null,
    val contactEmail: String?=null,
    val insuranceItem: InsuranceItem?=null,
    val miscItems: List<MiscItem> = emptyList(),
    val seatItems: List<SeatItem> = emptyList(),
    val seatSummary: SeatSummary?=null,
    val promoItems: List<PromoItem> = emptyList(),
    val groupPaymentSummary: GroupPaymentSummary?=null,
    val needsATOL: Boolean?=null,
): Serializable {
    fun getCreditCardFee(): Float {
        for(miscItem in miscItems)
        {
            // Case-sensitive match needing both words, so "Credit Card Fee" matches but "card fee"
            // does not; the first matching item wins.
            if(miscItem.name.contains("Card")&&miscItem.name.contains("Fee"))
            {
                return miscItem.total
            }
        }
        // Zero when miscItems is empty or nothing matches.
        return 0.0f
    }
}
