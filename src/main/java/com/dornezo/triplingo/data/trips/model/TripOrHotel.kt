/*
 * Mutable, Serializable holder of optional trip data. Every property is nullable and starts as
 * null, so a key missing from the JSON stays null. One class carries both route fields such as
 * orig, dest and legs and property fields such as checkInDate and propertyStarRating.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class TripOrHotel : Serializable {
    var airlineCode: String? = null
    var carrier: String? = null
    var checkInDate: String? = null
    var checkOutDate: String? = null
    var date: String? = null
    var dest: String? = null
    /**
     * Int? rather than Int, so a missing or null value stays null instead of becoming zero; the
     * same holds for inDays and propertyStarRating.
     */
    var duration: Int? = null
    var inDays: Int? = null
    var invoiceNo: String? = null
    var legs: List<Leg>? = null
    var name: String? = null
    var orig: String? = null
    var policyCancellationInstructions: String? = null
    var policyPayment: String? = null
    var policyRoomCancellation: String? = null
    var propertyAddress: String? = null
    var propertyStarRating: Int? = null
    var propertyThumbLink: String? = null
    var suCode: String? = null
    var tripType: String? = null
    var type: String? = null
}
