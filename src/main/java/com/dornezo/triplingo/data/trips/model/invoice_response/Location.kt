/*
 * Place record in the invoice response: optional code, required id, coordinates and four integer
 * viewport bounds, all Java-serializable.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Location(
    val code: String?,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val viewportEast: Int,
    val viewportNorth: Int,
    val viewportSouth: Int,
    val viewportWest: Int
): Serializable
