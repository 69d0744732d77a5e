/*
 * Holds the JSON body posted to create a fare alert. Moshi generates its adapter, and origin2 and
 * isDisabled default to empty and false when not given.
 */
package com.dornezo.triplingo.data.fare_alerts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFareAlertRequest(

    val email: String,
    val tripType: String,
    val origin2: String? = "",
    val origin: String,
    val destination: String,
    val departureDate: String,
    val returnDate: String?,
    val flexible: Boolean,
    val isDisabled: Boolean? = false,
    val maxPrice: Float,
    val cabin: String

)
