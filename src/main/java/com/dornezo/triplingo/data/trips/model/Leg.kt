/*
 * One travel segment, Java-serializable; every field is nullable and starts as null.
 */
package com.dornezo.triplingo.data.trips.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Leg : Serializable {
    var departureDate: String? = null
    var arrivalDate: String? = null
    var orig: String? = null
    var dest: String? = null
    var stops: Int? = null
}
