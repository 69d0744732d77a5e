/*
 * Product details for a hotel, wrapping the full hotel item from the invoice model.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import com.dornezo.triplingo.data.trips.model.invoice_response.HotelItem

@JsonClass(generateAdapter = true)
data class HotelDetails(var allDetails: HotelItem) : ProductDetails()
