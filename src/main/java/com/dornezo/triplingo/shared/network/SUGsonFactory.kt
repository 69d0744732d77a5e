/*
 * Builds the Gson used by Retrofit, adding GsonFire type selectors so that fields declared as
 * ProductDetails or Upsell are read into a concrete subclass. buildConverterFactory creates Gson
 * from buildGsonFireBuilder and wraps it for Retrofit. Before Gson binds an element, each selector
 * inspects the raw JSON and returns the class to use. ProductDetails is chosen by which key
 * appears inside the nested "allDetails" object. Upsell is chosen by words found in its "product"
 * string.
 */
package com.dornezo.triplingo.shared.network

import com.dornezo.triplingo.data.checkout.model.CarbonCreditDetails
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.checkout.model.HotelDetails
import com.dornezo.triplingo.data.checkout.model.InsuranceDetails
import com.dornezo.triplingo.data.checkout.model.MiscItemDetails
import com.dornezo.triplingo.data.checkout.model.ProductDetails
import com.dornezo.triplingo.data.checkout.model.SeatsDetails
import com.dornezo.triplingo.data.upsell.model.FlightUpsell
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.upsell.model.Upsell
import com.google.gson.JsonObject
import timber.log.Timber
import io.gsonfire.GsonFireBuilder
import retrofit2.converter.gson.GsonConverterFactory

class SUGsonFactory {
    companion object {
        /**
         * Each call builds a fresh GsonFireBuilder and Gson, so every converter made here carries
         * both selectors below.
         */
        fun buildConverterFactory(): GsonConverterFactory =
            GsonConverterFactory.create(buildGsonFireBuilder().createGson())

        fun buildGsonFireBuilder(): GsonFireBuilder =
            GsonFireBuilder()
                // Picks the concrete details class from the fields present in "allDetails"
                .registerTypeSelector(ProductDetails::class.java) { element ->
                    var javaClass: Class<out ProductDetails>? = null
                    var details: JsonObject? = null
                    // A non-object element, a missing "allDetails" (get returns null, so
                    // .asJsonObject throws) or a non-object value all end in the catch, which
                    // leaves details null.
                    try {
                        details = element.asJsonObject
                            .get("allDetails").asJsonObject
                    } catch (ignored: Exception) {
                    }
                    // Insurance is recognised by the absence of a readable "allDetails", not by
                    // any key of its own.
                    if (details == null) {
                        Timber.tag("SURestActivity").d("getClassForElement: INSURANCE DETAILS")
                        javaClass = InsuranceDetails::class.java
                    } else if (details.get("legs") != null) {
                        Timber.tag("SURestActivity").d("getClassForElement: FLIGHT DETAILS")
                        javaClass = FlightDetails::class.java
                    } else if (details.get("flights") != null) {
                        Timber.tag("SURestActivity").d("getClassForElement: SEATS DETAILS")
                        javaClass = SeatsDetails::class.java
                    } else if (details.get("propertyName") != null) {
                        Timber.tag("SURestActivity").d("getClassForElement: HOTEL DETAILS")
                        javaClass = HotelDetails::class.java
                    } else if (details.get("learnMoreName") != null) {
                        Timber.tag("SURestActivity").d("getClassForElement: CARBON CREDITS DETAILS")
                        javaClass = CarbonCreditDetails::class.java
                    } else if (details.get("productName") != null) {
                        Timber.tag("SURestActivity").d("getClassForElement: MISC ITEM DETAILS")
                        javaClass = MiscItemDetails::class.java
                    }
                    // Null when allDetails is an object that has none of the five keys tested
                    // above.
                    javaClass
                }
                // Picks the upsell class from the "product" field
                .registerTypeSelector(Upsell::class.java) { element ->
                    var javaClass: Class<out Upsell>? = null
                    // Any read failure, such as a missing "product" key, yields an empty string.
                    // That string matches neither branch, so the selector returns null.
                    val product: String = try {
                        element.asJsonObject.get("product").asString
                    } catch (e: Exception) {
                        ""
                    }

                    // Both tests are case-insensitive substring checks run in order. For example,
                    // "FlightInsurance" selects FlightUpsell because the flight test comes first.
                    if (product.contains("flight", ignoreCase = true)) {
                        Timber.tag("GSON").d("getClassForElement: Flight Upsell")
                        javaClass = FlightUpsell::class.java
                    } else if (product.contains("insurance", ignoreCase = true) ||
                        product.contains("misc", ignoreCase = true)
                    ) {
                        Timber.tag("GSON").d("getClassForElement: Misc Item Upsell")
                        javaClass = MiscItemUpsell::class.java
                    }
                    javaClass
                }
    }
}
