/*
 * Holds hotel room, rate, property, policy and price values as mutable properties with defaults.
 * Moshi fills them from JSON through an adapter created for the class, and the object can be
 * written with Java serialization.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList

/**
 * generateAdapter = true makes Moshi's code generator produce the adapter at build time, and JSON
 * keys are the property names exactly as written. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or removing a property breaks reading copies
 * serialized earlier.
 */
@JsonClass(generateAdapter = true)
class HotelItem : Serializable {
    var rateCode: String? = null
    var rateMessage: String? = null
    var roomCode: String? = null
    var name: String? = null
    /**
     * id and geoId are non-null Long, so a missing key leaves them at 0.
     */
    var id: Long = 0
    var geoId: Long = 0
    var tripAdvisorRating: Float? = null
    var fees: Float? = null
    var checkInDate: String? = null
    var checkOutDate: String? = null
    var roomDescription: String? = null
    var policyPayment: String? = null
    var policyRoomCancellation: String? = null
    var policyImportantInformation: String? = null
    var policyCancellationInstructions: String? = null
    var total: Float? = null
    var cityName: String? = null
    var averageNightlyRate: Float? = null
    /**
     * A non-null flag that stays false when the key is missing.
     */
    var isIsMemberOnlyRate: Boolean =
        false
    var roomTitle: String? = null
    var numberOfNights: Int? = null
    /**
     * Java serialization of an item also needs each FeeTypeWapi here to be Serializable; otherwise
     * writing fails with NotSerializableException.
     */
    var feesCollectedAtProperties: List<FeeTypeWapi>? = null
    var propertyThumbLink: String? = null
    var propertyName: String? = null
    var propertyAddress: String? = null
    var propertyType: String? = null
    var propertySourceType: String? = null
    var propertyRequestId: String? = null
    var supplierPhone: String? = null

    var roomType: String? = null
    var roomUnitsPerNightPrice: Float? = null

    /**
     * Starts as an empty ArrayList rather than null, so callers can iterate it without a null
     * check when the key is absent.
     */
    var roomFreebies: List<String> = ArrayList()

    var propertyStarRating: Int? = null
    var propertyStreetAddress: String? = null

    var propertyCityName: String? = null

    var propertyStateProvinceCode: String? = null

    var propertyPostalCode: String? = null
    var propertyCountryName: String? = null
    var propertyCountryCode: String? = null
    var searchKey: String? = null
    var referenceId: String? = null
    var subtotal: Float? = null
    var taxes: Float? = null
    var toPayOnArrival: Float? = null
    var toPayOnArrivalCurrencyCode: String? = null
    var totalCost: Float? = null
    var toBePaidNow: Float? = null
    var bookingCurrencyCode: String? = null
    var bookingFees: Float? = null
    var bookingTaxes: Float? = null
    var bookingTotal: Float? = null
    var rateDepositPercent: Float? =
        null
    var roomBookingId: String? = null
    var propertyLocationName: String? = null
    var propertyId: String? = null
    var selectedGuestCount: Int? = null
    var selectedUnitCount: Int? = null
    var blockbeds: Int? = null
}
