/*
 * Models one flight itinerary result as a mutable, Java-serializable value that Moshi reads from
 * JSON, carrying prices, eligibility flags, rankings, legs and related option lists. The only
 * logic is the derived destination, computed on each read from the current legs list, so
 * reassigning legs changes it at once.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.upsell.model.BrandDetail
import java.io.Serializable

/**
 * Moshi generates the JSON adapter because of this annotation, and the constructor defaults fill
 * in any key the JSON omits. Numbers default to zero and most strings to null, but
 * opaqueRollupBucket defaults to an empty string. Reading destinationAirport needs at least one
 * leg, since last() throws NoSuchElementException on an empty list. For example, legs JFK→LAX and
 * LAX→JFK give LAX, the last leg's departure, while a single JFK→LAX leg gives LAX as its arrival.
 * Three or more legs also use the last leg's departure.
 */
@JsonClass(generateAdapter = true)
data class Itinerary(
    var accountTypeEligible: Boolean = true,
    var advancePurchaseDays: Int = 0,
    var ageEligible: Boolean = false,
    var airlineChargingTotal: Double = 0.0,
    var availableSeatCount: Int = 0,
    var basePrice: Double = 0.0,
    var bookingPartnerTotal: Double = 0.0,
    var cabin: String? = null,
    var cabinAlternativeItineraries: List<AlternativeItinerary> = emptyList(),
    var cabinMajority: String? = null,
    var carrierCode: String? = null,
    var carrierDescription: String? = null,
    var cityAirports: List<CityAirport> = emptyList(),
    var currencyCode: String? = null,
    var differentAirports: Boolean = false,
    var differentOrigDest: Boolean = false,
    var displayBasePrice: Double = 0.0,
    var displayCurrencyCode: String? = null,
    var displayDynamicDiscountAmount: Double = 0.0,
    var displayPrice: Double = 0.0,
    var displayPublishedTotal: Double = 0.0,
    var displayServiceFee: Double = 0.0,
    var displayTaxTotalWithoutDomestic: Double = 0.0,
    var displayTotal: Double = 0.0,
    var displayUSTax: Double = 0.0,
    var domestic: Boolean = false,
    var duration: Int = 0,
    var dynamicDiscountAmount: Double = 0.0,
    var eligibilityDisclaimer: String? = null,
    var eligible: Boolean = false,
    var eligibleTypes: EligibleTypes? = null,
    var legs: List<Leg> = ArrayList(),
    var marketingMessage: MarketingMessage? = null,
    var maxLayoverDuration: Int = 0,
    var maxStops: Int = 0,
    var numberOfPassengers: Int = 0,
    var numberOfProofs: Int = 0,
    var opaqueRollupBucket: String? = "",
    var price: Double = 0.0,
    var promotionDiscount: Double = 0.0,
    var proofTypes: String? = null,
    var rankByFastest: Int = 0,
    var rankByPrice: Int = 0,
    var rankByRecommended: Int = 0,
    var requiresPassportInfo: Boolean = false,
    var serviceFee: Double = 0.0,
    var serviceFeeCurrencyCode: String? = null,
    var sucancelFees: Double = 0.0,
    var taxTotalWithoutUS: Double = 0.0,
    var thirdPartyBooker: Boolean = false,
    var total: Double = 0.0,
    var travelerPassportRequired: Boolean = false,
    var ustax: Double = 0.0,
    var uuid: String? = null,
    var validationRequired: Boolean = false,
    var verifiedOnly: Boolean = false,
    var opaqueGroup: Boolean = false,
    var itemCount: Int = 0,
    var opaqueRollupMessage: String? = null,
    var opaqueMessage: String? = null,
    var opaqueRollupTitleMessage: String? = null,
    var selectedAlternativeItineary: BrandDetail? = null,
    var dynamicDiscountMessage: String? = null,
) : Serializable {

    /** The trip's destination: on a round trip the return leg's departure, else the last leg's arrival. */
    val destinationAirport: String
        get() = if (legs.size > 1) legs.last().departureAirport else legs.last().arrivalAirport
}
